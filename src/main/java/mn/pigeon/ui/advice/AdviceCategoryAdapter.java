package mn.pigeon.ui.advice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.AdviceItemTable;

/**
 * Shows one advice item per row as a title and an image. The caller's list is held without
 * copying, so the caller must pair any change it makes with a notify call.
 */
public class AdviceCategoryAdapter extends RecyclerView.Adapter<AdviceCategoryAdapter.ViewHolder> {
    private List<AdviceItemTable> itemList;
    private Context context;

    /**
     * position must be between 0 and size. The notify call keeps RecyclerView in step with the
     * list.
     */
    public void add(int position, AdviceItemTable item) {
        itemList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(AdviceItemTable item) {
        int position = itemList.indexOf(item);
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdviceCategoryAdapter(List<AdviceItemTable> myDataset, Context ctx) {
        itemList = myDataset;
        context = ctx;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAdvice;
        public ImageView imgAdvice;
        public ViewHolder(View v) {
            super(v);
            tvAdvice = (TextView)v.findViewById(R.id.tv_advice);
            imgAdvice = (ImageView) v.findViewById(R.id.img_advice);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_advice_list, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        AdviceItemTable item = itemList.get(position);
        // garchig holds HTML. Converting it to a String drops the styling and keeps only the text
        // with entities decoded.
        holder.tvAdvice.setText(Html.fromHtml(item.garchig).toString());

        // into() on a recycled ImageView replaces the request that the view held before.
        Glide.with(context).load(item.zurag).into(holder.imgAdvice);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
