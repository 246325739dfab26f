/*
 * Builds the advice screen from locally stored categories. Each top-level advice category becomes
 * a row holding one tappable card, with a hidden panel under it. The panel has a button per
 * subcategory and one for related products. Tapping a card shows its panel and hides the others,
 * using the childLayout list that every card's listener shares. The inflater must be set in
 * onViewCreated before getAdviceCategory runs, because addItemToRow uses it. Both kinds of button
 * pass a title and category id as extras.
 */
package mn.pigeon.ui.advice;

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

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bumptech.glide.Glide;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.CategoryItemTable;
import mn.pigeon.model.database.CategoryItemTable_Table;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.ui.product.ProductGridActivity;
import mn.pigeon.ui.shared.fragment.BaseFragment;

public class AdviceFragment extends BaseFragment {
    private PegionApplication application;
    private LinearLayout loProduct;
    private LayoutInflater inflater;

    private List<CategoryItemTable> parentList = null;
    /**
     * These are the row text colours. The drawable at the same position in colorLayer styles that
     * row's buttons, so both arrays must keep six entries in matching order.
     */
    private String[] layer = {"#8cc8eb", "#ffe62d", "#cde641", "#78d2c3", "#e673aa", "#8c9bd2"};
    private int[] colorLayer = {R.drawable.bg_rounded_1, R.drawable.bg_rounded_2, R.drawable.bg_rounded_3, R.drawable.bg_rounded_4, R.drawable.bg_rounded_5, R.drawable.bg_rounded_6};

    /**
     * Holds every panel built so far, in creation order, so that card listeners can walk it to
     * collapse the rest.
     */
    List<LinearLayout> childLayout = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the product screen layout, hiding its header and auto-scrolling pager so only the
        // lo_products container shows.
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        loProduct = (LinearLayout) view.findViewById(R.id.lo_products);
        LinearLayout lo = (LinearLayout) view.findViewById(R.id.lo_product_header);
        lo.setVisibility(View.GONE);
        AutoScrollViewPager viewPager = (AutoScrollViewPager) view.findViewById(R.id.viewpager);
        viewPager.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = (LayoutInflater) getActivity().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        getAdviceCategory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getAdviceCategory() {
        // Top-level categories are stored with parent "0", and the type filter keeps other kinds
        // of category off this screen.
        parentList = SQLite.select().from(CategoryItemTable.class).where(CategoryItemTable_Table.parent.eq("0")).and(CategoryItemTable_Table.type.eq("advice")).queryList();
        for (int index = 0, size = parentList.size(); index < size; index++) {
            final CategoryItemTable ci = parentList.get(index);
            // Each top-level category gets its own horizontal row, and addItemToRow places exactly
            // one card in it.
            LinearLayout loHorizontal = new LinearLayout(getActivity());
            loHorizontal.setOrientation(LinearLayout.HORIZONTAL);
            addItemToRow(ci, index, loHorizontal);
            loProduct.addView(loHorizontal);
        }
    }

    private void addItemToRow(final CategoryItemTable ci, int index, LinearLayout loHorizontal) {
        // A weight of 1 lets the single card take the row's spare width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        View loItem = inflater.inflate(R.layout.item_advice_category, null);

        TextView tvProduct = (TextView) loItem.findViewById(R.id.tv_product);
        ImageView imgProduct = (ImageView) loItem.findViewById(R.id.img_product);

        final LinearLayout loChild = (LinearLayout) loItem.findViewById(R.id.lo_child);
        loChild.setVisibility(View.GONE);
        tvProduct.setText(ci.name);
        Glide.with(getActivity()).load(ci.image).into(imgProduct);

        // cycle through the six colours
        if (index > 5) {
            // For example, index 8 becomes 2, so the ninth category repeats the third colour.
            // Indexes 0 to 5 are used directly.
            index = index % 6;
        }
        tvProduct.setBackgroundColor(Color.parseColor(layer[index]));
        loItem.setLayoutParams(params);


        // Subcategories are rows whose parent column holds this category's id. Each becomes a
        // panel button, in query order.
        List<CategoryItemTable> childList = SQLite.select().from(CategoryItemTable.class).where(CategoryItemTable_Table.parent.eq(ci.id)).and(CategoryItemTable_Table.type.eq("advice")).queryList();
        for (final CategoryItemTable cit : childList) {
            Button btn = new Button(getActivity());
            btn.setText(cit.name);
            btn.setBackgroundResource(colorLayer[index]);
            loChild.addView(btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AdviceFragment.this.getActivity(), AdviceListActivity.class);
                    intent.putExtra("title", cit.name);
                    intent.putExtra("id", cit.id);
                    startActivity(intent);
                }
            });
        }
        Button btn = new Button(getActivity());
        btn.setText(getString(R.string.advice_bonded_products));
        btn.setBackgroundResource(colorLayer[index]);
        loChild.addView(btn);
        // Reloads the advice record with this category's id, and the products button later sends
        // that record's id with advice set to true.
        final CategoryItemTable cit = SQLite.select().from(CategoryItemTable.class).where(CategoryItemTable_Table.id.eq(ci.id)).and(CategoryItemTable_Table.type.eq("advice")).querySingle();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdviceFragment.this.getActivity(), ProductGridActivity.class);
                intent.putExtra("title", getString(R.string.advice_bonded_products));
                intent.putExtra("id", cit.id);
                intent.putExtra("advice", true);
                startActivity(intent);
            }
        });
        loItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding every panel first, this one included, and then showing this one keeps at
                // most one panel open. Tapping an already open card leaves it open.
                for (LinearLayout layout : childLayout) {
                    layout.setVisibility(View.GONE);
                }
                loChild.setVisibility(View.VISIBLE);
            }
        });

        // The list is only read on click, so panels added by later cards are still collapsed by
        // earlier cards' listeners.
        childLayout.add(loChild);
        loHorizontal.addView(loItem);
    }
}
