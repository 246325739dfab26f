/*
 * Shows the signed-in user's name and photo and a menu of account actions. Six entries open web
 * pages whose addresses come from the user record in the application, handing each to any app that
 * can view that URI. One entry opens ChangeStatusActivity for a result, and one asks for
 * confirmation before logging out. The fragment itself is the single click listener for all eight
 * entries and tells them apart by which view was tapped.
 */
package mn.pigeon.ui.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mn.pigeon.R;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.shared.activity.ChangeStatusActivity;
import mn.pigeon.ui.shared.activity.LoginActivity;
import mn.pigeon.ui.shared.fragment.BaseFragment;

public class OtherFragment extends BaseFragment implements View.OnClickListener {

    private PegionApplication application;
    private ImageView imgProfile;
    private TextView tvProfile;

    private LinearLayout loProfile;
    private LinearLayout loMyBlog;
    private LinearLayout loBlogEntry;
    private LinearLayout loForumEntry;
    private LinearLayout loOrder;
    private LinearLayout loTest;
    private LinearLayout loChange;
    private LinearLayout loLogout;

    /**
     * Request code sent with the status-change screen so its result can be recognized when it
     * comes back.
     */
    private static final int CHANGE_CODE = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object holds the current user, whose fields fill the header and the menu
        // links.
        application = (PegionApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other, container, false);

        imgProfile = (ImageView) view.findViewById(R.id.img_profile);
        tvProfile = (TextView) view.findViewById(R.id.tv_profile);

        loProfile = (LinearLayout) view.findViewById(R.id.lo_profile);
        loMyBlog = (LinearLayout) view.findViewById(R.id.lo_my_blog);
        loBlogEntry = (LinearLayout) view.findViewById(R.id.lo_blog);
        loForumEntry = (LinearLayout) view.findViewById(R.id.lo_forum);
        loOrder = (LinearLayout) view.findViewById(R.id.lo_order);
        loTest = (LinearLayout) view.findViewById(R.id.lo_test);
        loChange = (LinearLayout) view.findViewById(R.id.lo_change);
        loLogout = (LinearLayout) view.findViewById(R.id.lo_logout);

        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every entry shares this fragment as its listener; onClick compares the tapped view
        // against the fields found in onCreateView, so those fields must be assigned first.
        loProfile.setOnClickListener(this);
        loMyBlog.setOnClickListener(this);
        loBlogEntry.setOnClickListener(this);
        loForumEntry.setOnClickListener(this);
        loOrder.setOnClickListener(this);
        loTest.setOnClickListener(this);
        loChange.setOnClickListener(this);
        loLogout.setOnClickListener(this);

        // Shown as the last name, then the first name, separated by a space.
        tvProfile.setText(application.user.lastname + " " + application.user.firstname);

        // Glide loads the photo from the stored image address asynchronously into the header
        // image.
        Glide.with(getActivity()).load(application.user.image).into(imgProfile);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference. Each check is separate, but a view equals at most one
        // field, so at most one branch runs for a tap.
        if (v == loProfile) {
            // ACTION_VIEW with a web address lets the system pick a browser or another handler;
            // the address is whatever the user record holds at the moment of the tap.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.useredit));
            startActivity(i);
        }
        if (v == loMyBlog) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.userblog));
            startActivity(i);
        }
        if (v == loBlogEntry) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.userblogpost));
            startActivity(i);
        }
        if (v == loForumEntry) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.userforumpost));
            startActivity(i);
        }
        if (v == loOrder) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.userbooking));
            startActivity(i);
        }
        if (v == loTest) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(application.user.usertest));
            startActivity(i);
        }
        if (v == loChange) {
            Intent intent = new Intent(getActivity(), ChangeStatusActivity.class);
            // Started for a result under CHANGE_CODE so the answer comes back to onActivityResult
            // below.
            startActivityForResult(intent, CHANGE_CODE);
        }
        if(v == loLogout){
            // Asks before logging out, using the app's own alert dialog style.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle(getString(R.string.other_logout_title));
            builder.setMessage(getString(R.string.other_logout_description));
            builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the isLogged flag, so later starts ask for a login too, and goes
                    // back to the login screen.
                    application.user.isLogged = false;
                    application.user.save();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // Finishing the host activity removes it, so pressing back from the login
                    // screen does not return here.
                    getActivity().finish();
                }
            });
            // A null listener means "No" only closes the dialog and nothing changes.
            builder.setNegativeButton(getString(R.string.no), null);
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
