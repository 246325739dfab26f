/*
 * Shows the detail screen for one product, delivered in the intent's "product" extra. onCreate
 * reads that product first, then fills the toolbar, title, price and description. It then uses the
 * product's generatedId to query three child tables: images, name/value detail pairs and FAQ
 * entries. One view per row is appended into three LinearLayout containers. The cart button saves
 * a CartTable row keyed by the product's id and shows a centred toast, the same way the list
 * adapter's cart button does.
 */
package mn.pigeon.ui.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.model.database.DetailItemTable;
import mn.pigeon.model.database.DetailItemTable_Table;
import mn.pigeon.model.database.FaqItemTable;
import mn.pigeon.model.database.FaqItemTable_Table;
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ImageItemTable_Table;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.ui.shared.activity.BaseActivity;

public class ProductDetailActivity extends BaseActivity {

    private TextView tvProduct, tvTitle;
    private LinearLayout imgProduct, loDetail, loFaq;
    private Button btnPrice, btnCart;
    private ProductItemTable item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity needs this extra: without it item is null and the first use of item.name
        // below fails.
        item = (ProductItemTable) getIntent().getSerializableExtra("product");

        setContentView(R.layout.activity_product_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's up arrow simply finishes this activity, returning to whichever screen
        // started it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.detail));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgProduct = (LinearLayout) findViewById(R.id.img_product);
        btnPrice = (Button) findViewById(R.id.btn_price);
        btnCart = (Button) findViewById(R.id.btn_cart);
        tvProduct = (TextView) findViewById(R.id.tv_product);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        loDetail = (LinearLayout) findViewById(R.id.lo_description);

        loFaq = (LinearLayout) findViewById(R.id.lo_faq);

        tvTitle.setText(Html.fromHtml(item.name).toString());

        // Child rows are matched on item.generatedId, while the cart button below uses item.id, so
        // the two keys serve different tables.
        List<ImageItemTable> iit = SQLite.select()
                .from(ImageItemTable.class)
                .where(ImageItemTable_Table.parentId.eq(item.generatedId))
                .queryList();
        // Each image gets a new wrap-content ImageView appended to the img_product container in
        // query order. With no rows the container stays empty.
        for (ImageItemTable img : iit) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            imageView.setLayoutParams(params);

            // Glide loads the image asynchronously and sets it into the view once it is ready, so
            // onCreate does not wait for downloads.
            Glide.with(this)
                    .load(img.image)
                    .into(imageView);
            imgProduct.addView(imageView);
        }
        btnPrice.setText(getString(R.string.price) + ": " + item.price + "\u20ae");
        // The description HTML is flattened to plain text, so any links and styling in it are not
        // shown.
        tvProduct.setText(Html.fromHtml(item.description).toString());

        List<DetailItemTable> dit = SQLite.select()
                .from(DetailItemTable.class)
                .where(DetailItemTable_Table.parentId.eq(item.generatedId))
                .queryList();
        for (DetailItemTable di : dit) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(params);
            // Each detail row reads as "name : value", with each side flattened from HTML
            // separately.
            textView.setText(Html.fromHtml(di.name).toString() + " : " + Html.fromHtml(di.value).toString());

            loDetail.addView(textView);
        }
        List<FaqItemTable> fit = SQLite.select()
                .from(FaqItemTable.class)
                .where(FaqItemTable_Table.parentId.eq(item.generatedId))
                .queryList();
        for (FaqItemTable fi : fit) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(params);
            // Each FAQ entry is one TextView with a question line and an answer line. The trailing
            // newline leaves a blank gap before the next entry.
            textView.setText(
                    getString(R.string.question) + " : " + Html.fromHtml(fi.question).toString() + "\n" +
                    getString(R.string.answer) + " : " + Html.fromHtml(fi.answer).toString() + "\n"
                    );

            loFaq.addView(textView);
        }

        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same save path as in ProductAdapter: a new CartTable with this product's id and
                // its count incremented once, followed by a centred toast.
                CartTable ct = new CartTable();
                ct.productId = item.id;
                ct.count++;
                ct.save();
                Toast toast = Toast.makeText(ProductDetailActivity.this, getString(R.string.cart_added), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
