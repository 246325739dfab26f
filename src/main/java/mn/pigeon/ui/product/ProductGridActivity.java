/*
 * Lists products in a two-column grid under a toolbar titled from the "title" extra. The extras
 * decide which products appear. A comma-separated "ids" string takes precedence and gathers the
 * products of each listed category in turn. Otherwise the single "id" is matched against either
 * the advice_category or the category column, chosen by the "advice" flag. The resulting list is
 * handed to ProductAdapter, which renders the cards and handles their taps.
 */
package mn.pigeon.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.database.ProductItemTable_Table;
import mn.pigeon.ui.shared.activity.BaseActivity;

public class ProductGridActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private List<ProductItemTable> itemList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_grid);
        // getExtras is used without a null check, so this activity must be started with extras.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_products);
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // which lets it skip a full layout pass.
        mRecyclerView.setHasFixedSize(true);
        // use a two-column grid layout manager
        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);

        String ids = bundle.getString("ids",null);

        if (ids != null) {
            Log.d("pg", "ids: "+ ids);
            // Results are concatenated in the order the ids are listed: "3,7" yields every
            // category-3 product, then every category-7 product. Pieces are not trimmed, so "3, 7"
            // queries " 7". A repeated id adds its products twice.
            String[] idArray = ids.split(",");
            List<ProductItemTable> list = new ArrayList<>();
            for (String id: idArray) {
                list.addAll(SQLite.select().from(ProductItemTable.class).where(ProductItemTable_Table.category.eq(id)).queryList());
            }

            mAdapter = new ProductAdapter(list, this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            String id = bundle.getString("id");
            Log.d("pg", "id: "+ id);
            boolean advice = bundle.getBoolean("advice", false);
            // advice defaults to false, so the category column is used unless the flag is
            // explicitly set to true.
            if (advice) {
                itemList = SQLite.select().from(ProductItemTable.class).where(ProductItemTable_Table.advice_category.eq(id)).queryList();
            } else {
                itemList = SQLite.select().from(ProductItemTable.class).where(ProductItemTable_Table.category.eq(id)).queryList();
            }

            mAdapter = new ProductAdapter(itemList, this);
            mRecyclerView.setAdapter(mAdapter);
        }
    }
}
