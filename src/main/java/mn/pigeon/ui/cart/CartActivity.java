/*
 * Lets the user review the cart stored in the local database, change item counts, and book the
 * whole cart with the server. onCreate loads every CartTable row into itemList, sums price times
 * count for each row into payPrice, and hands the same list to CartAdapter. The row buttons change
 * a row's count or delete it, save the change to the database, and adjust payPrice by the matching
 * amount. The book button sends one blocking request per row through bookProductItem, deletes the
 * rows the server accepted, and closes the screen.
 */
package mn.pigeon.ui.cart;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.helper.rest.RestApi;
import mn.pigeon.helper.rest.ServiceGenerator;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.model.database.ProductItemTable_Table;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.shared.activity.BaseActivity;

import retrofit2.Call;

public class CartActivity extends BaseActivity {

    /**
     * CartAdapter reads and changes this field directly, so the adapter and the activity always
     * see the same list.
     */
    private List<CartTable> itemList = new ArrayList<>();

    private PegionApplication application;
    private String userId;

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private TextView tvPayPrice;
    private Button btnBook;

    /**
     * Running total shown in tvPayPrice. It starts as the sum of every row in onCreate and changes
     * only in the row buttons.
     */
    private int payPrice = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (PegionApplication) getApplication();
        // Read once here; bookProductItem appends it to the booking link, so a user must be set on
        // the application before this screen opens.
        userId = application.user.id;

        // The query result replaces the empty list above, and the adapter created later reads this
        // new list.
        itemList = SQLite.select().from(CartTable.class).queryList();

        setContentView(R.layout.activity_cart_list);
        //toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.cart));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
        // Each row adds its unit price times its count; for example, prices "1500" with count 2
        // and "300" with count 1 give 3000 + 300 = 3300. A cart row whose product is not found, or
        // whose price is not numeric, throws here.
        for (CartTable ct : itemList) {
            ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                    .where(ProductItemTable_Table.id.eq(ct.productId)).querySingle();
            payPrice += Integer.parseInt(productItem.price) * ct.count;
        }
        // The label is the cart_pay string followed directly by the number, with no separator.
        tvPayPrice.setText(getString(R.string.cart_pay) + payPrice);

        btnBook = (Button) findViewById(R.id.btn_book);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_products);

        // Row size does not depend on the adapter's contents, so the RecyclerView can skip a full
        // layout pass when items are added or removed.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter takes no arguments because it reads itemList and payPrice from the enclosing
        // activity.
        mAdapter = new CartAdapter();
        mRecyclerView.setAdapter(mAdapter);


        btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookProducts();
            }
        });

    }

    // book every cart item and empty the cart
    private void bookProducts() {
        // The dialog is shown and dismissed within this one method, and each booking call blocks
        // until its response arrives.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.cart_booking));
        progressDialog.show();

        // Each row is booked before its database record is deleted; a row whose booking fails
        // stays in the stored cart.
        for(CartTable ct : itemList) {

            ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                    .where(ProductItemTable_Table.id.eq(ct.productId)).querySingle();

            // The product is looked up again to get the id the server expects, and the row's
            // current count is sent with it.
            if (bookProductItem(ct.count, productItem.id)) {
                ct.delete();
            }
        }
        // Clears the in-memory list whether or not every booking succeeded; rows kept in the
        // database show up again the next time the cart loads.
        itemList.removeAll(itemList);
        mAdapter.notifyDataSetChanged();
        progressDialog.dismiss();
        // The screen closes right after booking, so the cleared list is not shown for long.
        finish();
    }

    // booking for each; true when the server took it
    private boolean bookProductItem(int count, String productId) {

        // get webservice
        RestApi restApi = ServiceGenerator.createService(RestApi.class);
        // The link is joined straight to the user id and then to the productId and count
        // parameters, so the stored link must end where the user id belongs.
        Call<String> bookProduct = restApi.bookProduct(
                application.lastUpdated.contents.product_cart_link
                        + userId
                        + "&productId=" + productId
                        + "&count=" + count);

        // sync call
        try {
            // isSuccessful is true only for HTTP 2xx responses; any other status, or an
            // IOException, counts as a failed booking.
            return bookProduct.execute().isSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Works on the activity's itemList, payPrice and tvPayPrice fields rather than its own copies.
     */
    public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

        public CartAdapter() {
        }

        /**
         * Inserts into the shared list and notifies only that position, so the other rows are not
         * rebound.
         */
        public void add(int position, CartTable item) {
            itemList.add(position, item);
            notifyItemInserted(position);
        }

        /**
         * Finds the row with indexOf, so the item must be in itemList; the position is read before
         * removal so the correct row is notified.
         */
        public void remove(CartTable item) {
            int position = itemList.indexOf(item);
            itemList.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cart, parent, false);

            ViewHolder vh = new CartAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(CartAdapter.ViewHolder holder, int position) {
            // Each bind queries the product again, so a row always shows the price stored at bind
            // time.
            CartTable item = itemList.get(position);

            ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                    .where(ProductItemTable_Table.id.eq(item.productId)).querySingle();

            holder.tvTitle.setText(Html.fromHtml(productItem.name).toString());
            holder.tvPrice.setText(getString(R.string.cart_price) + ": " + productItem.price);
            holder.tvCount.setText(item.count + getString(R.string.cart_count));
            // Row total is unit price times count; for example, "1500" with count 2 gives 3000.
            int totalPrice = Integer.parseInt(productItem.price) * item.count;
            holder.tvTotalPrice.setText(getString(R.string.cart_total) + ": " + totalPrice);

            // Rewrites the cart total from payPrice on every bind, keeping the label in step with
            // the running total.
            tvPayPrice.setText(getString(R.string.cart_pay) + payPrice);

        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView imgProduct;
            public TextView tvTitle;
            public TextView tvCount;
            public TextView tvPrice;
            public TextView tvTotalPrice;

            public Button btnAdd;
            public Button btnReduce;
            public Button btnDelete;

            public ViewHolder(View v) {
                super(v);
                imgProduct = (ImageView) v.findViewById(R.id.img_product);
                tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvCount = (TextView) v.findViewById(R.id.tv_count);
                tvPrice = (TextView) v.findViewById(R.id.tv_price);
                tvTotalPrice = (TextView) v.findViewById(R.id.tv_total_price);

                btnAdd = (Button)v.findViewById(R.id.btn_add);
                btnReduce = (Button)v.findViewById(R.id.btn_reduce);
                btnDelete = (Button)v.findViewById(R.id.btn_delete);

                btnAdd.setOnClickListener(this);
                btnReduce.setOnClickListener(this);
                btnDelete.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A row that is being removed has no position any more.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Increase by one: the count is saved first, then payPrice grows by one unit
                // price; for example, a total of 3300 with a unit price of 1500 becomes 4800, and
                // the row total shows 1500 × 3 = 4500.
                if(v == btnAdd) {

                    CartTable item = itemList.get(getAdapterPosition());
                    item.count++;
                    item.save();
                    tvCount.setText(item.count + getString(R.string.cart_count)); // str resource

                    ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                            .where(ProductItemTable_Table.id.eq(item.productId)).querySingle();
                    int itemPrice = Integer.parseInt(productItem.price);
                    payPrice = payPrice + itemPrice;
                    tvTotalPrice.setText(getString(R.string.cart_total) + ": " + itemPrice * item.count);
                    tvPayPrice.setText(getString(R.string.cart_pay) + payPrice);

                }
                if(v == btnReduce) {

                    CartTable item = itemList.get(getAdapterPosition());
                    // The count never drops below 1 through this button; only delete removes a
                    // row.
                    if(item.count > 1) {
                        item.count--;
                        item.save();
                        tvCount.setText(item.count + getString(R.string.cart_count));

                        ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                                .where(ProductItemTable_Table.id.eq(item.productId)).querySingle();
                        int itemPrice = Integer.parseInt(productItem.price);
                        payPrice = payPrice - itemPrice;
                        tvTotalPrice.setText(getString(R.string.cart_total) + ": " + itemPrice * item.count);
                        tvPayPrice.setText(getString(R.string.cart_pay) + payPrice);
                    }

                }
                if(v == btnDelete) {

                    CartTable item = itemList.get(getAdapterPosition());
                    // The list row is removed before the database row is deleted; the item object
                    // still holds its count afterwards, and that count is used below.
                    remove(item);
                    item.delete();

                    ProductItemTable productItem = SQLite.select().from(ProductItemTable.class)
                            .where(ProductItemTable_Table.id.eq(item.productId)).querySingle();
                    // Subtracts the whole row total; for example, a row of count 2 at 1500 takes
                    // 3000 off payPrice.
                    int totalPrice = Integer.parseInt(productItem.price) * item.count;
                    payPrice = payPrice - totalPrice;
                    tvPayPrice.setText(getString(R.string.cart_pay) + payPrice);

                }
            }
        }
    }

}
