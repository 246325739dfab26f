/*
 * Opens one forum category, named by the "title" and "id" extras, and lists its posts. The id is
 * appended to a category URL taken from the application's lastUpdated contents. The request runs
 * synchronously inside onCreate, and its body feeds a ForumAdapter. Tapping a row opens
 * ForumDetailActivity with that post and the same title color the adapter gave the row, so the
 * detail screen matches the list.
 */
package mn.pigeon.ui.mothers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.io.IOException;

import mn.pigeon.R;
import mn.pigeon.helper.rest.RestApi;
import mn.pigeon.helper.rest.ServiceGenerator;
import mn.pigeon.model.rest.ForumOneCategory;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.shared.RecyclerItemClickListener;
import mn.pigeon.ui.advice.ForumDetailActivity;
import mn.pigeon.ui.shared.activity.BaseActivity;

import retrofit2.Call;

public class ForumListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private PegionApplication application;

    /**
     * The same six colors, in the same order, that ForumAdapter uses; the click handler must index
     * them the same way for the colors to match.
     */
    private String layer[] = {"#8cc8eb", "#ffe62d", "#cde641", "#78d2c3", "#e673aa", "#8c9bd2"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getApplication();

        String title = getIntent().getStringExtra("title");
        setContentView(R.layout.activity_forum_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow just closes this screen, returning to whatever started
                // it.
                finish();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_products);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        String id = getIntent().getStringExtra("id");

        // Without an id nothing is requested, and the screen shows only the toolbar over an empty
        // list.
        if (id != null) {
            RestApi restApi = ServiceGenerator.createService(RestApi.class);

            Call<ForumOneCategory> forumCall = restApi.getForum(application.lastUpdated.contents.forum_one_category_url + id);

            try {
                // execute() blocks until the answer arrives, so the list is filled before the
                // screen is first drawn.
                final ForumOneCategory forumResult = forumCall.execute().body();
                // An error answer has no body and, like a network error, leaves no adapter.
                if (forumResult == null) return;

                mAdapter = new ForumAdapter(forumResult.forumArray, this);
                mRecyclerView.setAdapter(mAdapter);

                mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Mirrors the adapter: position 7 gives 7 % 6 = 1, the second color, which
                        // is the one the row was drawn with.
                        int index = position;
                        if (position > 5) {
                            index = position % 6;
                        }
                        Intent intent = new Intent(ForumListActivity.this, ForumDetailActivity.class);
                        // Reads the post from the same list the adapter shows, so the position
                        // maps to the row that was tapped.
                        intent.putExtra("forum", forumResult.forumArray.get(position));
                        intent.putExtra("color", layer[index]);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));

            } catch (IOException e) {
                // On a network failure the stack trace is logged and the screen stays without an
                // adapter.
                e.printStackTrace();
            }

        }
    }
}
