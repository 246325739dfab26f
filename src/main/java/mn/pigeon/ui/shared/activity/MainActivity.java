/*
 * Main screen, a ViewPager with five tabs, each holding a fragment and an icon. After the tabs are
 * built, setViews checks whether the application user has one of the three known statuses; if not,
 * it opens ChangeStatusActivity for a result. When that screen returns RESULT_OK, setViews runs
 * again, building a new adapter with new fragments so the tabs reflect the chosen status.
 */
package mn.pigeon.ui.shared.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import mn.pigeon.R;
import mn.pigeon.shared.Constants;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.advice.AdviceFragment;
import mn.pigeon.ui.mothers.MothersFragment;
import mn.pigeon.ui.other.OtherFragment;
import mn.pigeon.ui.pegion.PegionFragment;
import mn.pigeon.ui.product.ProductFragment;
import mn.pigeon.ui.shared.adapter.ViewPagerAdapter;

public class MainActivity extends BaseActivity {

    /**
     * Request code that matches the ChangeStatusActivity result in onActivityResult.
     */
    private static final int CHANGE_CODE = 1;


    private ViewPager viewPager;
    private TabLayout tabLayout;

    private PegionApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (PegionApplication)this.getApplication();

        setContentView(R.layout.activity_main);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        setViews();
    }

    private void setViews() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PegionFragment(), getString(R.string.tab_pegion));
        adapter.addFragment(new ProductFragment(), getString(R.string.tab_product));
        adapter.addFragment(new AdviceFragment(), getString(R.string.tab_advice));
        adapter.addFragment(new MothersFragment(), getString(R.string.tab_mothers));
        adapter.addFragment(new OtherFragment(), getString(R.string.tab_other));

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Icons are set by tab index, so this order must follow the addFragment order above.
        tabLayout.getTabAt(0).setIcon(R.mipmap.ic_pegion);
        tabLayout.getTabAt(1).setIcon(R.mipmap.ic_product);
        tabLayout.getTabAt(2).setIcon(R.mipmap.ic_advice);
        tabLayout.getTabAt(3).setIcon(R.mipmap.ic_mothers);
        tabLayout.getTabAt(4).setIcon(R.mipmap.ic_other);

        if (application != null) {
            if (application.user != null) {
                // ask for the status when none of the known ones (1, 2, 3) is set
                if(application.user.status != Constants.STATUS_BEFORE && application.user.status != Constants.STATUS_PREGNANT
                        && application.user.status != Constants.STATUS_AFTER) {
                    Intent intent = new Intent(this, ChangeStatusActivity.class);
                    startActivityForResult(intent, MainActivity.CHANGE_CODE);

                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from ChangeStatusActivity gives a result other than RESULT_OK, so the tabs are not
        // rebuilt and the status stays unset until setViews runs again.
        if(requestCode == MainActivity.CHANGE_CODE) {
            if(resultCode == Activity.RESULT_OK){
                setViews();
            }
        }
    }

}
