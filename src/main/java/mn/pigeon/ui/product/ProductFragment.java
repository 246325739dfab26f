/*
 * Builds the product landing screen from the local database. At the top is an auto-scrolling image
 * slider, paged by the inner ImagePagerAdapter, which fakes an endless loop by reporting a huge
 * count and wrapping positions back onto the image list. Two buttons open the branch and cart
 * screens. Below them, top-level product categories are laid out two per row in onViewCreated,
 * after onCreateView has bound the views. Tapping a category card hides every other card's
 * sub-category panel (tracked in childLayout) and shows its own; that panel's buttons open
 * ProductGridActivity for the chosen sub-category.
 */
package mn.pigeon.ui.product;

import android.content.Context;
import android.content.Intent;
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
import mn.pigeon.model.database.ImageItemTable;
import mn.pigeon.model.database.ImageItemTable_Table;
import mn.pigeon.shared.PegionApplication;
import mn.pigeon.shared.RecyclingPagerAdapter;
import mn.pigeon.ui.branch.BranchActivity;
import mn.pigeon.ui.cart.CartActivity;
import mn.pigeon.ui.shared.fragment.BaseFragment;

public class ProductFragment extends BaseFragment {

    /**
     * Pager adapter that, in loop mode, maps an unbounded page index back onto the image list.
     */
    private class ImagePagerAdapter extends RecyclingPagerAdapter {

        private Context context;
        private List<ImageItemTable> imageIdList;
        private int size;
        private boolean isInfiniteLoop;

        public ImagePagerAdapter(Context context, List<ImageItemTable> imageIdList) {
            this.context = context;
            this.imageIdList = imageIdList;
            // size is read once here and used both for the loop check in getCount and for the
            // wrap-around in getPosition.
            this.size = imageIdList.size();
            isInfiniteLoop = false;
        }

        /**
         * In loop mode a non-empty list reports Integer.MAX_VALUE pages so the user can swipe
         * almost endlessly. An empty list reports 0 pages, so getPosition is never asked to take a
         * modulo by zero.
         */
        @Override
        public int getCount() {
            // Infinite loop
            return isInfiniteLoop && size > 0 ? Integer.MAX_VALUE : imageIdList.size();
        }

        /**
         * Maps an adapter position to the real position in the image list.
         */
        private int getPosition(int position) {
            // Example: with 4 images, page 1073741821 maps to 1073741821 % 4 = 1, the second
            // image.
            return isInfiniteLoop ? position % size : position;
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            ViewHolder holder;
            // A recycled view keeps its holder in its tag, so findViewById runs only when a page
            // view is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_slide, null);
                holder.imageView = (ImageView) view.findViewById(R.id.img_slide);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            Glide.with(context)
                    .load(imageIdList.get(getPosition(position)).image)
                    .into(holder.imageView);
            return view;
        }

        private class ViewHolder {
            ImageView imageView;
        }

        /**
         * @param isInfiniteLoop the isInfiniteLoop to set
         */
        public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
            // Returns this so the call can be chained onto the constructor, as onViewCreated does.
            this.isInfiniteLoop = isInfiniteLoop;
            return this;
        }
    }

    private PegionApplication application;
    private LayoutInflater inflater;
    private AutoScrollViewPager viewPager;
    private LinearLayout loProduct;
    private List<ImageItemTable> sliderList;
    private Button btnBranch, btnCart;

    private List<CategoryItemTable> parentList = null;
    /**
     * Every sub-category panel built so far, so that a card tap can collapse all of them before
     * opening one.
     */
    private List<LinearLayout> childLayout = new ArrayList<>();
    /**
     * Per-position artwork for the cards, paired with colorLayer below. Both arrays have six
     * entries and are indexed by the category's position modulo 6.
     */
    private int[] layer = {
            R.mipmap.layer1, R.mipmap.layer2, R.mipmap.layer3,
            R.mipmap.layer4, R.mipmap.layer5, R.mipmap.layer6};
    private int[] colorLayer = {
            R.drawable.bg_rounded_1, R.drawable.bg_rounded_2, R.drawable.bg_rounded_3,
            R.drawable.bg_rounded_4, R.drawable.bg_rounded_5, R.drawable.bg_rounded_6
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (PegionApplication) getActivity().getApplication();
    }

    // Defines the xml file for the fragment
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        viewPager = (AutoScrollViewPager) view.findViewById(R.id.viewpager);
        loProduct = (LinearLayout) view.findViewById(R.id.lo_products);
        btnBranch = (Button) view.findViewById(R.id.btn_branch);
        btnCart = (Button) view.findViewById(R.id.btn_cart);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This inflater is used for the category cards built in getProductCategory and
        // addItemToRow, so it must be set before getProductCategory runs.
        inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Slider images are the ImageItemTable rows whose parentId equals this fixed value.
        sliderList = SQLite.select().from(ImageItemTable.class).where(ImageItemTable_Table.parentId.eq(-900605L)).queryList();
        viewPager.setAdapter(new ImagePagerAdapter(getActivity(), sliderList).setInfiniteLoop(true));
        // set amount time of auto scroll
        viewPager.setInterval(5000);
        // start auto scroll
        viewPager.startAutoScroll();
        // set scroll animation during the sliding
        viewPager.setScrollDurationFactor(8);
        // The pager starts near the middle of the huge range so the user can swipe either way. The
        // value is rounded down to a multiple of the list size so the first page shown is image 0.
        // Example: Integer.MAX_VALUE / 2 is 1073741823; with 4 images the remainder is 3, giving
        // 1073741820, which maps to index 0. The isEmpty check avoids a modulo by zero.
        if (!sliderList.isEmpty()) {
            viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % sliderList.size());
        }

        btnBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BranchActivity.class));
            }
        });
        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CartActivity.class));
            }
        });
        // Categories are built last, once the views and the inflater above are ready.
        getProductCategory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getProductCategory() {
        // Top-level product categories are those whose parent column is "0" and whose type is
        // "product".
        parentList = SQLite.select()
                .from(CategoryItemTable.class)
                .where(CategoryItemTable_Table.parent.eq("0"))
                .and(CategoryItemTable_Table.type.eq("product"))
                .queryList();
        int size = parentList.size();
        // The loop steps by two, so each horizontal row holds the category at index and, if there
        // is one, the next. Example: 5 categories give the rows (0,1), (2,3) and (4 plus a
        // filler).
        for (int index = 0; index < size; index+=2) {
            CategoryItemTable ci = parentList.get(index);
            LinearLayout loHorizontal = new LinearLayout(getActivity());
            loHorizontal.setOrientation(LinearLayout.HORIZONTAL);
            addItemToRow(ci, index, loHorizontal);
            if ((index+1) < size) {
                CategoryItemTable ci1 = parentList.get(index + 1);
                addItemToRow(ci1, index + 1, loHorizontal);
            } else {
                // An odd last category is paired with an invisible card of the same weight.
                // INVISIBLE, unlike GONE, keeps its space, so the lone card keeps half the row
                // width instead of stretching across it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f);
                View loItem = inflater.inflate(R.layout.item_product_category, null);
                loItem.setVisibility(View.INVISIBLE);
                loItem.setLayoutParams(params);
                loHorizontal.addView(loItem);
            }
            loProduct.addView(loHorizontal);
        }
    }

    /**
     * Inflates one category card, loads its image and a decoration chosen by index, fills its
     * hidden sub-category panel, and appends the card to the given row.
     */
    private void addItemToRow(final CategoryItemTable ci, int index, LinearLayout loHorizontal) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f);
        View loItem = inflater.inflate(R.layout.item_product_category, null);
        TextView tvProduct = (TextView) loItem.findViewById(R.id.tv_product);
        ImageView imgProduct = (ImageView) loItem.findViewById(R.id.img_product);
        ImageView imgLayer = (ImageView) loItem.findViewById(R.id.img_layer);
        final LinearLayout loChild = (LinearLayout) loItem.findViewById(R.id.lo_child);
        // Panels start hidden; only a tap on their card shows one.
        loChild.setVisibility(View.GONE);
        tvProduct.setText(ci.name);
        Glide.with(getActivity())
                .load(ci.image)
                .into(imgProduct);
        // Reduces the index to 0..5 for the six-entry layer and colorLayer arrays, and indexes
        // 0..5 stay unchanged. Example: index 7 becomes 7 % 6 = 1, so it reuses the second artwork
        // and colour.
        int position = index;
        if (index > 5) {
            position = index % 6;
        }
        Glide.with(getActivity())
                .load(layer[position])
                .into(imgLayer);

        loItem.setLayoutParams(params);
        // Sub-categories are product categories whose parent is this category's id. Each becomes a
        // button whose background matches the card's colour.
        final List<CategoryItemTable> childList = SQLite.select().from(CategoryItemTable.class).where(CategoryItemTable_Table.parent.eq(ci.id)).and(CategoryItemTable_Table.type.eq("product")).queryList();
        for (final CategoryItemTable cit : childList) {
            Button btn = new Button(getActivity());
            btn.setText(cit.name);
            btn.setBackgroundResource(colorLayer[position]);
            loChild.addView(btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes "title" for the toolbar and "id" for the category query but no "ids"
                    // extra, so ProductGridActivity takes its single-id path with the category
                    // column.
                    Intent intent = new Intent(getActivity(), ProductGridActivity.class);
                    intent.putExtra("title", cit.name);
                    intent.putExtra("id", cit.id);
                    startActivity(intent);
                }
            });
        }
        loItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every panel, including this one, is hidden first and then this one is shown, so
                // at most one panel is open. Tapping a card whose panel is already open leaves it
                // open.
                for (LinearLayout layout: childLayout) {
                    layout.setVisibility(View.GONE);
                }
                loChild.setVisibility(View.VISIBLE);
            }
        });
        // Registering the panel here lets a tap on any card collapse it.
        childLayout.add(loChild);
        loHorizontal.addView(loItem);
    }
}
