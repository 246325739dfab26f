/*
 * Shows one forum post and its replies. onCreate reads the post and a colour string from the
 * launching Intent and fills the header views from the post. It then requests the full record from
 * the REST service and appends one inflated item per comment to the answers area. The header and
 * every reply use the same colour for their title background, and HTML in the texts is reduced to
 * plain text before display.
 */
package mn.pigeon.ui.advice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import mn.pigeon.R;
import mn.pigeon.helper.rest.RestApi;
import mn.pigeon.helper.rest.ServiceGenerator;
import mn.pigeon.model.rest.ForumCategoryItem;
import mn.pigeon.model.rest.ForumOneRecord;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.shared.activity.BaseActivity;

import retrofit2.Call;

public class ForumDetailActivity extends BaseActivity {
    private LayoutInflater inflater;
    private String colorCode;
    private TextView tvTitle, tvDate, tvUser, tvDetail;
    private LinearLayout loAnswers;

    private ForumCategoryItem item;

    //application
    private PegionApplication application;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get forum object and set it into the activity
        application = (PegionApplication) getApplication();
        inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both extras must be present: the post is used right away for the title, and
        // Color.parseColor throws for a colour string it cannot parse.
        item = (ForumCategoryItem) getIntent().getSerializableExtra("forum");
        colorCode = getIntent().getStringExtra("color");
        // The layout must be set before the toolbar and text views are looked up below.
        setContentView(R.layout.activity_forum_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(item.name);
        // The up arrow just finishes this activity and returns to whatever screen launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForumDetailActivity.this.finish();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvUser = (TextView) findViewById(R.id.tv_user);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        loAnswers = (LinearLayout) findViewById(R.id.lo_answers);

        tvTitle.setBackgroundColor(Color.parseColor(colorCode));
        // Html.fromHtml decodes entities and drops tags, and toString keeps only the text, losing
        // any styling.
        tvTitle.setText(Html.fromHtml(item.name).toString());
        tvUser.setText(Html.fromHtml(item.user).toString());
        tvDate.setText(Html.fromHtml(item.date).toString());
        tvDetail.setText(Html.fromHtml(item.text).toString());

        //call rest api
        RestApi restApi = ServiceGenerator.createService(RestApi.class);
        //get the forum record with its comments
        Call<ForumOneRecord> callSync = restApi.getForumOne(application.lastUpdated.contents.forum_one_record_url + item.id);

        try {
            // execute() blocks until the response arrives. A network failure only gets logged,
            // and an error answer has no body; either leaves the answers area empty.
            ForumOneRecord result = callSync.execute().body();
            if (result == null) return;
            // Replies are added in the order the service lists them.
            for (ForumCategoryItem fci : result.commentsArray) {
                addItemToRow(fci);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addItemToRow(ForumCategoryItem fci) {
        // The item is inflated without a parent, so its root's XML layout parameters are not
        // applied and loAnswers gives it default ones.
        View loItem = inflater.inflate(R.layout.item_forum, null);

        //set item details
        TextView tvTitle = (TextView) loItem.findViewById(R.id.tv_title);
        TextView tvUser = (TextView) loItem.findViewById(R.id.tv_user);
        TextView tvDate = (TextView) loItem.findViewById(R.id.tv_date);
        TextView tvDetail = (TextView) loItem.findViewById(R.id.tv_detail);
        tvTitle.setBackgroundColor(Color.parseColor(colorCode));
        tvTitle.setText(Html.fromHtml(fci.name).toString());
        tvUser.setText(Html.fromHtml(fci.user).toString());
        tvDate.setText(Html.fromHtml(fci.date).toString());
        tvDetail.setText(Html.fromHtml(fci.text).toString());

        // Each call appends below the previous replies, and nothing clears loAnswers first.
        loAnswers.addView(loItem);
    }

}
