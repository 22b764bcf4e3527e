/*
 * Builds a ProgramBinding from an inflated layout by mapping its views into a 14-slot array and
 * passing each slot to the base constructor. Slot 0 is the root CoordinatorLayout, and slot 1
 * holds the binding of an included frag_nav_view layout. The class has no bindable variables, so
 * its dirty flags only record whether a rebind is pending. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each also forward to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.R;

public final class ProgramBindingImpl extends ProgramBinding {
  /**
   * Declares that the view at slot 0 includes frag_nav_view and that its binding goes into slot 1;
   * mapBindings uses this to create the nested binding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each resource ID to its slot in the bindings array. For example, R.id.progRecycler lands
   * in slot 13 and is cast to RecyclerView in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"frag_nav_view"},
            new int[] {1},
            new int[] {R.layout.frag_nav_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
    sViewsWithIds.put(R.id.toolbar_title_layout, 4);
    sViewsWithIds.put(R.id.toolbar_title_text, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.topmenu_layout, 7);
    sViewsWithIds.put(R.id.topmenu_left, 8);
    sViewsWithIds.put(R.id.topmenu_title, 9);
    sViewsWithIds.put(R.id.topmenu_x, 10);
    sViewsWithIds.put(R.id.v_refresh, 11);
    sViewsWithIds.put(R.id.progLayoutScroll, 12);
    sViewsWithIds.put(R.id.progRecycler, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first executeBindings
   * call.
   */
  public long mDirtyFlags = -1L;

  public ProgramBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, sIncludes, sViewsWithIds));
  }

  // Takes the views mapped from the layout and hands them to the base constructor
  private ProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[2],
        (CollapsingToolbarLayout) bindings[3], (FragNavViewBinding) bindings[1],
        (NestedScrollView) bindings[12], (RecyclerView) bindings[13],
        (CoordinatorLayout) bindings[0], (Toolbar) bindings[6], (RelativeLayout) bindings[4],
        (TextView) bindings[5], (RelativeLayout) bindings[7], (ImageView) bindings[8],
        (TextView) bindings[9], (ImageView) bindings[10], (SSPullToRefreshLayout) bindings[11]);
    // Linking the nested binding back to this one lets the nested binding route its rebind
    // requests through this containing binding.
    ViewDataBinding fragNavView = this.fragNavView;
    if (fragNavView != null) {
      fragNavView.mContainingBinding = this;
    }
    // Clears the root's tag, then tags the root with this binding under the dataBinding key so the
    // binding can be found from the view.
    this.programCoordinatorLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears the flags under the lock before running the nested bindings; an invalidation that
    // arrives during execution then marks the binding dirty again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    fragNavView.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding or the nested one has pending work, so a change
    // inside frag_nav_view alone still counts.
    if (fragNavView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    fragNavView.invalidateAll();
    // Marks the flags and the nested binding dirty first, so that the scheduled rebind finds work
    // to do.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding so that both follow one lifecycle.
    fragNavView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Accepts any variable ID and returns true without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
