/*
 * Binds the event board layout to typed view fields and tracks whether a rebind is pending. The
 * public constructor has ViewDataBinding.mapBindings walk the root into an 18-slot array, using
 * viewIdIndex to place each view that has a listed ID. The private constructor then casts those
 * slots into the superclass fields. dirtyFlags is the shared state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class EventBoardBinding extends ActivityEventboardBinding {
  /**
   * Maps each view resource ID to its slot in the mapped array. Slot 0 is left for the root, so
   * the static block fills 1 through 17. A new view needs an entry here, a larger count in the
   * mapBindings call, and a cast in the super call.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Starts at -1, which is nonzero, so the binding counts as pending even before the constructor's
   * invalidateAll sets the flag to 1.
   */
  public long dirtyFlags = -1;

  public EventBoardBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(root, 18, null, viewIdIndex));
  }

  // Views mapped from the layout, indexed as in viewIdIndex
  private EventBoardBinding(DataBindingComponent bindings, View root, Object[] views) {
    super(bindings, root, (AppBarLayout) views[1], (CollapsingToolbarLayout) views[2], (LinearLayout) views[10],
        (LinearLayout) views[11], (TextView) views[17], (NestedScrollView) views[15], (RecyclerView) views[16],
        (TextView) views[12], (TextView) views[13], (ImageView) views[14], (Toolbar) views[5], (RelativeLayout) views[3],
        (TextView) views[4], (RelativeLayout) views[6], (ImageView) views[7], (TextView) views[8], (ImageView) views[9]);
    ((CoordinatorLayout) views[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0)
        {
        	return true;
        }
        return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any ID and reports it as set, but stores nothing.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  static {
      viewIdIndex.put(R.id.appBarLayout, 1);

      viewIdIndex.put(R.id.collapsingToolbarLayout, 2);

      viewIdIndex.put(R.id.toolbar_title_layout, 3);

      viewIdIndex.put(R.id.toolbar_title_text, 4);

      viewIdIndex.put(R.id.toolbar, 5);

      viewIdIndex.put(R.id.topmenu_layout, 6);

      viewIdIndex.put(R.id.topmenu_left, 7);

      viewIdIndex.put(R.id.topmenu_title, 8);

      viewIdIndex.put(R.id.topmenu_x, 9);

      viewIdIndex.put(R.id.evenboardLayout, 10);

      viewIdIndex.put(R.id.evenboardTabLayout, 11);

      viewIdIndex.put(R.id.eventboardTab1, 12);

      viewIdIndex.put(R.id.eventboardTab2, 13);

      viewIdIndex.put(R.id.eventboardTabUnder, 14);

      viewIdIndex.put(R.id.eventboardPageLayout, 15);

      viewIdIndex.put(R.id.eventboardRecycler, 16);

      viewIdIndex.put(R.id.eventboardEmpty, 17);

  }
}
