// Stand-in for the LoopingViewPager library's looping pager adapter (not served here; the decompile names it app.pager.InfinitePagerAdapter): only the members its subclasses use.
package app.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list: each page view is made by createView and filled by bindItem with the
 * list position of the page. Page positions past the end of the list go round to its start.
 */
public abstract class InfinitePagerAdapter extends PagerAdapter {
    protected final Context context;
    protected List itemList;
    protected final boolean isInfinite;

    public InfinitePagerAdapter(Context context, List itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Makes the (empty) view of one page. */
    public abstract View createView(ViewGroup container);

    /** Fills a page view with the list item at position. */
    public abstract void bindItem(View view, int position);

    /** Number of list items. */
    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public int getCount() {
        return getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int count = getListCount();
        int listPosition = count > 0 ? position % count : position;
        View view = createView(container);
        bindItem(view, listPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
