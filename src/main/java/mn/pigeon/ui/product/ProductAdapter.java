/*
 * Binds a list of ProductItemTable rows to product cards in a RecyclerView, each card showing the
 * product's name and thumbnail. The inner ViewHolder reads the adapter's itemList and context to
 * handle taps. The cart button saves a CartTable row for the product and shows a centred toast. A
 * tap on the card opens ProductDetailActivity with the product passed along. add and remove change
 * the list the caller supplied, then notify the RecyclerView so only the affected row is animated.
 */
package mn.pigeon.ui.product;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.CartTable;
import mn.pigeon.model.database.ProductItemTable;
import mn.pigeon.shared.SquareRelativeLayout;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    /**
     * Holder for one card. It is an inner (non-static) class so its click handler can reach the
     * adapter's itemList and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SquareRelativeLayout loItem;
        public TextView tvProduct;
        public ImageView imgProduct;
        public Button btnCart;

        public ViewHolder(View v) {
            super(v);
            loItem = (SquareRelativeLayout) v.findViewById(R.id.lo_product);
            tvProduct = (TextView) v.findViewById(R.id.tv_product);
            imgProduct = (ImageView) v.findViewById(R.id.img_product);
            btnCart = (Button) v.findViewById(R.id.btn_cart);
            loItem.setOnClickListener(this);
            btnCart.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition is read when the tap happens, not when the row is bound, so the
            // right product is used even after add or remove have shifted the rows.
            if (v == btnCart) {
                // A fresh CartTable is built on each tap. It gets the product's id and its count
                // is incremented once before saving.
                CartTable ct = new CartTable();
                ct.productId = itemList.get(getAdapterPosition()).id;
                ct.count++;
                ct.save();
                Toast toast = Toast.makeText(context, context.getString(R.string.cart_added), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            if (v == loItem) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The product goes in as the "product" extra, which ProductDetailActivity reads
                // back with getSerializableExtra.
                intent.putExtra("product", itemList.get(getAdapterPosition()));
                context.startActivity(intent);
            }
        }
    }

    private LayoutInflater inflater;
    private List<ProductItemTable> itemList;
    private Context context;

    public void add(int position, ProductItemTable item) {
        itemList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(ProductItemTable item) {
        // The item must be in the list: otherwise indexOf yields -1 and List.remove(-1) throws.
        int position = itemList.indexOf(item);
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    public ProductAdapter(List<ProductItemTable> myDataset, Context context) {
        // The list is kept by reference, so add and remove also change the list the caller passed
        // in.
        itemList = myDataset;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_product, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductItemTable item = itemList.get(position);
        // Html.fromHtml followed by toString turns HTML in the name into plain text, dropping
        // markup and decoding entities.
        holder.tvProduct.setText(Html.fromHtml(item.name).toString());
        Glide.with(context)
                .load(item.thumbimage)
                .into(holder.imgProduct);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
