/*
 * Shows a list of forum posts as cards, each with a title on a colored strip, the author, the date
 * and the text stripped of HTML markup. The adapter keeps a reference to the caller's list. add
 * and remove change that list in place and then tell the RecyclerView which single row changed, so
 * it can animate that row instead of rebinding everything.
 */
package mn.pigeon.ui.mothers;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.rest.ForumCategoryItem;

public class ForumAdapter extends RecyclerView.Adapter<ForumAdapter.ViewHolder> {

    private List<ForumCategoryItem> itemList;
    /**
     * Six title background colors, chosen by row position so the pattern repeats every six rows.
     */
    private String layer[] = {"#8cc8eb", "#ffe62d", "#cde641", "#78d2c3", "#e673aa", "#8c9bd2"};
    private Context context;

    public ForumAdapter(List<ForumCategoryItem> myDataset, Context context) {
        itemList = myDataset;
        this.context = context;
    }

    public void add(int position, ForumCategoryItem item) {
        itemList.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(ForumCategoryItem item) {
        // Looks the item up by equals to find both the row to drop and the position to report to
        // the view.
        int position = itemList.indexOf(item);
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ForumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_forum, parent, false);
        ForumAdapter.ViewHolder vh = new ForumAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ForumCategoryItem item = itemList.get(position);

        holder.tvTitle.setText(item.name);

        // Positions 0 to 5 use their own slot directly; position 8 gives 8 % 6 = 2, so the third
        // color.
        int index = position;
        if (position > 5) {
            index = position % 6;
        }

        holder.tvTitle.setBackgroundColor(Color.parseColor(layer[index]));
        holder.tvUser.setText(item.user);
        holder.tvDate.setText(item.date);
        // Parses the post text as HTML and keeps only the plain characters, so tags do not show
        // and no styling is kept.
        holder.tvDetail.setText(Html.fromHtml(item.text).toString());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Holds the four text views found once when the row is created, so binding does not search the
     * row layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvUser;
        public TextView tvDate;
        public TextView tvDetail;

        public ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvUser = (TextView) v.findViewById(R.id.tv_user);
            tvDate = (TextView) v.findViewById(R.id.tv_date);
            tvDetail = (TextView) v.findViewById(R.id.tv_detail);
        }
    }


}
