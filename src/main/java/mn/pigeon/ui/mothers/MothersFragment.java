/*
 * Builds the forum category menu from the local DBFlow database. Each top-level "forum" category
 * becomes a colored card with a picture and, under it, a hidden set of buttons for its
 * subcategories. Tapping a card opens its buttons and closes any other card's, like an accordion,
 * by walking the childLayout list that every card's listener shares. Tapping a button starts
 * ForumListActivity for that subcategory, and a separate blog link opens the forum web page in
 * WebActivity.
 */
package mn.pigeon.ui.mothers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.CategoryItemTable_Table;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.shared.activity.WebActivity;
import mn.pigeon.ui.shared.fragment.BaseFragment;

public class MothersFragment extends BaseFragment {

    private PegionApplication application;

    private List<CategoryItemTable> parentList = null;

    private LinearLayout loProduct;
    private LinearLayout loBlog;

    private LayoutInflater inflater;

    /**
     * Header colors by card order; colorLayer holds rounded backgrounds in matching slots, so a
     * card's buttons share its header's color.
     */
    private String layer[] = {"#8cc8eb", "#ffe62d", "#cde641", "#78d2c3", "#e673aa", "#8c9bd2"};
    private int colorLayer[] = {R.drawable.bg_rounded_1, R.drawable.bg_rounded_2, R.drawable.bg_rounded_3, R.drawable.bg_rounded_4, R.drawable.bg_rounded_5, R.drawable.bg_rounded_6};

    /**
     * Every card's subcategory container, collected as the cards are built so that one tap can
     * hide all of them before showing its own.
     */
    List<LinearLayout> childLayout = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mothers, container, false);
        loProduct = (LinearLayout) view.findViewById(R.id.lo_products);
        loBlog = (LinearLayout) view.findViewById(R.id.lo_blog);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because addItemToRow inflates each card with it; it comes from the
        // application context rather than from the fragment's own inflater.
        inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        loBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", getString(R.string.mothers_blog));
                // The blog page URL comes from the lastUpdated contents held by the application.
                intent.putExtra("url", application.lastUpdated.contents.forum_web_url);
                startActivity(intent);
            }
        });

        // Cards are built only after the views exist, because they are added into loProduct.
        getForumCategory();
    }

    private void getForumCategory() {

        // Top-level categories are the rows whose parent is the string "0"; their order is
        // whatever the query returns.
        parentList = SQLite.select()
                .from(CategoryItemTable.class)
                .where(CategoryItemTable_Table.parent.eq("0"))
                .and(CategoryItemTable_Table.type.eq("forum"))
                .queryList();

        int size = parentList.size();
        for (int index = 0; index < size; index++) {

            CategoryItemTable ci = parentList.get(index);

            // Each category gets its own horizontal row, so the cards stack one per row down
            // loProduct.
            LinearLayout loHorizontal = new LinearLayout(getActivity());
            loHorizontal.setOrientation(LinearLayout.HORIZONTAL);

            addItemToRow(ci, index, loHorizontal);
            loProduct.addView(loHorizontal);
        }

    }

    private void addItemToRow(CategoryItemTable ci, int i, LinearLayout loHorizontal) {
        // Weight 1 lets the card take the spare width of its row.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f);

        // Inflated with no parent, so the layout root's own params are not applied; the weighted
        // params set below take their place.
        View loItem = inflater.inflate(R.layout.item_advice_category, null);
        final TextView tvProduct = (TextView) loItem.findViewById(R.id.tv_product);
        ImageView imgProduct = (ImageView) loItem.findViewById(R.id.img_product);
        final LinearLayout loChild = (LinearLayout) loItem.findViewById(R.id.lo_child);
        loChild.setVisibility(View.GONE);

        tvProduct.setText(ci.name);
        Glide.with(getActivity()).load(ci.image).into(imgProduct);
        // Card 6 gives 6 % 6 = 0, so the seventh card reuses the first color and the first rounded
        // background.
        int index = i;
        if (i > 5) {
            index = i % 6;
        }

        tvProduct.setBackgroundColor(Color.parseColor(layer[index]));


        loItem.setLayoutParams(params);

        // Subcategories are the "forum" rows whose parent equals this card's id. One query runs
        // per card, and when none are found the card opens an empty area.
        List<CategoryItemTable> childList = SQLite.select()
                .from(CategoryItemTable.class)
                .where(CategoryItemTable_Table.parent.eq(ci.id))
                .and(CategoryItemTable_Table.type.eq("forum"))
                .queryList();

        for (final CategoryItemTable cit : childList) {
            Button btn = new Button(getActivity());
            btn.setText(cit.name);
            btn.setBackgroundResource(colorLayer[index]);
            loChild.addView(btn);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ForumListActivity.class);
                    intent.putExtra("title", cit.name);
                    // ForumListActivity reads these two extras and loads nothing without the id.
                    intent.putExtra("id", cit.id);

                    startActivity(intent);
                }
            });
        }

        loItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides every card's buttons first, so at most one card is open after a tap;
                // tapping the card that is already open leaves it open.
                for (LinearLayout layout : childLayout) {
                    layout.setVisibility(View.GONE);
                }
                loChild.setVisibility(View.VISIBLE);
            }
        });

        childLayout.add(loChild);

        loHorizontal.addView(loItem);
    }

}
