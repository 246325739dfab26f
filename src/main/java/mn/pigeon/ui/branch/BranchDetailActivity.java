/*
 * Takes a BranchTable from the Intent and fills the toolbar title and three text views with it.
 * Nothing is loaded from the database or the network, so the screen shows exactly what the caller
 * sent.
 */
package mn.pigeon.ui.branch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import mn.pigeon.R;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.ui.shared.activity.BaseActivity;

/**
 * Shows the name, address and phone of the BranchTable passed as "branch".
 */
public class BranchDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "branch" extra must hold a BranchTable, since the cast below assumes that type.
        BranchTable branch = (BranchTable) getIntent().getSerializableExtra("branch");
        setContentView(R.layout.activity_branch_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title and tv_name both show branch.name.
        getSupportActionBar().setTitle(branch.name);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow only closes this screen and returns to whatever started it.
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_name)).setText(branch.name);
        ((TextView) findViewById(R.id.tv_address)).setText(branch.address);
        ((TextView) findViewById(R.id.tv_phone)).setText(branch.phone);
    }
}
