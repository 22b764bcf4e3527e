// Stand-in for com.asksira.loopingviewpager.LoopingViewPager (LoopingViewPager library, not served here): a ViewPager that wraps around at its ends.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pager.InfinitePagerAdapter;

/**
 * A ViewPager that loops: swiping forward past the last page shows the first one, and back past
 * the first shows the last. Scroll progress and page changes are reported to an
 * IndicatorPageChangeListener, for a page indicator.
 */
public class LoopingViewPager extends ViewPager {
  /** Told which page a scroll goes to and how far it has reached it (0..1), and which page is shown. */
  public interface IndicatorPageChangeListener {
    void onIndicatorProgress(int selectingPosition, float progress);

    void onIndicatorPageChange(int newIndicatorPosition);
  }

  private IndicatorPageChangeListener indicatorListener;
  private float downX;
  private int downItem;
  private final int touchSlop;

  public LoopingViewPager(Context context) {
    this(context, null);
  }

  public LoopingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      /** Where the last scroll report stood, in pages, to tell which way the pages move. */
      private float last = -1f;

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float now = position + positionOffset;
        boolean forward = now > last;
        last = now;
        if (indicatorListener == null) {
          return;
        }
        // the page being scrolled to, and how far it is reached (1 once it is shown)
        if (positionOffset == 0f) {
          indicatorListener.onIndicatorProgress(indicatorPosition(position), 1f);
        } else if (forward) {
          indicatorListener.onIndicatorProgress(indicatorPosition(position + 1), positionOffset);
        } else {
          indicatorListener.onIndicatorProgress(indicatorPosition(position), 1f - positionOffset);
        }
      }

      @Override
      public void onPageSelected(int position) {
        if (indicatorListener != null) {
          indicatorListener.onIndicatorPageChange(indicatorPosition(position));
        }
      }
    });
  }

  /**
   * Number of pages the indicator shows: the adapter's page count, or for an adapter that repeats
   * its list, the list's size.
   */
  public int getIndicatorCount() {
    PagerAdapter adapter = getAdapter();
    if (adapter instanceof InfinitePagerAdapter) {
      return ((InfinitePagerAdapter) adapter).getListCount();
    }
    return adapter == null ? 0 : adapter.getCount();
  }

  /** The indicator's dot for pager page position. */
  private int indicatorPosition(int position) {
    PagerAdapter adapter = getAdapter();
    if (adapter instanceof InfinitePagerAdapter) {
      return ((InfinitePagerAdapter) adapter).getListPosition(position);
    }
    return position;
  }

  public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
    indicatorListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      downItem = getCurrentItem();
    }
    boolean handled = super.onTouchEvent(ev);
    if (action == MotionEvent.ACTION_UP) {
      wrapAround(ev.getX() - downX);
    }
    return handled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      downItem = getCurrentItem();
    }
    return super.onInterceptTouchEvent(ev);
  }

  /** A swipe outwards from a page at an end, which stayed there, goes round to the other end. */
  private void wrapAround(float dx) {
    int count = getAdapter() == null ? 0 : getAdapter().getCount();
    if (count < 2) {
      return;
    }
    int current = getCurrentItem();
    if (current != downItem) {
      return;
    }
    if (current == count - 1 && dx < -touchSlop) {
      setCurrentItem(0, false);
    } else if (current == 0 && dx > touchSlop) {
      setCurrentItem(count - 1, false);
    }
  }
}
