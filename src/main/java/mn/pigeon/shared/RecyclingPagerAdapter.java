/*
 * A pager adapter that recycles page views. instantiateItem reuses the most recently scrapped view
 * when there is one, getView binds it for the requested position, and destroyItem detaches a
 * page's view and keeps it for reuse. Each page is keyed by its own view.
 */
package mn.pigeon.shared;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter that keeps the views of destroyed pages and hands one back to getView as
 * convertView, so a pager with many pages inflates only a few views.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * The pool has no size limit and no per-position order. A view from any page can be handed to
     * any other position, so getView must rebind every part of a convertView.
     */
    private final List<View> scrap = new ArrayList<>();

    /**
     * Returns the view of the page at position; convertView is a recycled page view or null.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes from the end of the list, which is the last view destroyed, so removal needs no
        // shifting.
        View convertView = scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        scrap.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, since instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
