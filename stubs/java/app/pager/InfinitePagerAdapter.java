// Stand-in for the looping pager library's adapter base (LoopingViewPager library, not served here), under the name the app's code gives it.
package app.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of items. A subclass creates a page view and binds an item to it; the
 * pager position is folded into the list's range (position modulo the list size) before binding,
 * so a subclass may report more pages than items and the pages repeat the items in a loop.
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

  /** A new, unbound page view for container. */
  public abstract View createView(ViewGroup container);

  /** Shows item listPosition of the list in view. */
  public abstract void bindItem(View view, int listPosition);

  public boolean isInfinite() {
    return isInfinite;
  }

  /** Number of items in the list: the pages of one round, which a page indicator shows. */
  public int getListCount() {
    return itemList == null ? 0 : itemList.size();
  }

  /** The list position shown at pager position. */
  public int getListPosition(int pagerPosition) {
    int count = getListCount();
    return count == 0 ? 0 : pagerPosition % count;
  }

  @Override
  public int getCount() {
    return getListCount();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = createView(container);
    bindItem(view, getListPosition(position));
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /** Every page is rebuilt on notifyDataSetChanged, so changed items show. */
  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
