/*
 * Loads the AdviceItemTable rows of one category from the local database once, in onCreate, and
 * shows them with AdviceCategoryAdapter. The same itemList backs both the adapter and the click
 * handler, so a tapped position indexes straight into it. A tap opens WebActivity with the
 * advice's garchig, stripped of markup, as the title and the whole row as a Serializable extra.
 */
package mn.pigeon.ui.advice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.AdviceItemTable;
import mn.pigeon.model.database.AdviceItemTable_Table;
import mn.pigeon.shared.RecyclerItemClickListener;
import mn.pigeon.ui.shared.activity.BaseActivity;
import mn.pigeon.ui.shared.activity.WebActivity;

/**
 * Lists the stored advices of one category. It expects "title" and "id" extras; a row opens the
 * advice in WebActivity.
 */
public class AdviceListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    /**
     * Loaded once in onCreate and not refreshed if the database changes while the screen is open.
     */
    private List<AdviceItemTable> itemList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advice_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists here because setSupportActionBar was called on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_advices);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        String id = getIntent().getStringExtra("id");
        // Runs synchronously on the calling thread and matches the category column exactly. An id
        // that matches no rows shows an empty list.
        itemList = SQLite.select().from(AdviceItemTable.class).where(AdviceItemTable_Table.category.eq(id)).queryList();
        mRecyclerView.setAdapter(new AdviceCategoryAdapter(itemList, this));

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AdviceItemTable item = itemList.get(position);
                Intent intent = new Intent(AdviceListActivity.this, WebActivity.class);
                // fromHtml parses markup into styled text and toString keeps only the characters,
                // so "<b>Tip</b>" becomes "Tip".
                intent.putExtra("title", Html.fromHtml(item.garchig).toString());
                // With isLocal set, WebActivity renders this item's htmltext instead of loading a
                // url.
                intent.putExtra("isLocal", true);
                intent.putExtra("data", item);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }
}
