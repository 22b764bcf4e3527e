/*
 * Concrete data binding for the schedule fragment layout, filling the views declared by
 * FragmentScheduleBinding. A static table gives each view id a slot index, and slot 1 is reserved
 * for an included frag_nav_view layout. The public constructor has ViewDataBinding.mapBindings
 * fill a 34-slot array from the view tree, and the private constructor casts each slot to the type
 * its superclass field expects. mDirtyFlags records pending work, and invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on this binding and then
 * forward to the included nav view binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.R;

public final class ScheduleBinding extends FragmentScheduleBinding {
  /**
   * Sized to the 34 binding slots (0 through 33) that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set, so a new binding counts as pending even before invalidateAll lowers
   * it to 2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Records that the root (slot 0) includes one layout, frag_nav_view, whose binding is stored
    // in slot 1.
    sIncludes.setIncludes(0, new String[] { "frag_nav_view" }, new int[] { 1 }, new int[] { R.layout.frag_nav_view });
    // Maps each view id to its slot; slots 2 to 33 are used here, since 0 is the root and 1 the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
    sViewsWithIds.put(R.id.toolbar_title_layout, 4);
    sViewsWithIds.put(R.id.toolbar_title_text, 5);
    sViewsWithIds.put(R.id.scheduleScoreLayout, 6);
    sViewsWithIds.put(R.id.schedule_score, 7);
    sViewsWithIds.put(R.id.scheduleScoreSwitch, 8);
    sViewsWithIds.put(R.id.type_recycler, 9);
    sViewsWithIds.put(R.id.type_recycler_underline, 10);
    sViewsWithIds.put(R.id.league_recycler, 11);
    sViewsWithIds.put(R.id.my_team_recycler, 12);
    sViewsWithIds.put(R.id.layoutYearMonth, 13);
    sViewsWithIds.put(R.id.img_schedule_month_prev, 14);
    sViewsWithIds.put(R.id.txt_schedule_month, 15);
    sViewsWithIds.put(R.id.img_schedule_month_next, 16);
    sViewsWithIds.put(R.id.day_recycler, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.topmenu_layout, 19);
    sViewsWithIds.put(R.id.toolbar_type_recycler, 20);
    sViewsWithIds.put(R.id.v_refresh, 21);
    sViewsWithIds.put(R.id.schedule_layout_scroll, 22);
    sViewsWithIds.put(R.id.scheduleMykSettingBtn, 23);
    sViewsWithIds.put(R.id.scheduleMykSettingBtnIc, 24);
    sViewsWithIds.put(R.id.scheduleMykSettingUnderLine, 25);
    sViewsWithIds.put(R.id.layoutMykDefault, 26);
    sViewsWithIds.put(R.id.myksetText02, 27);
    sViewsWithIds.put(R.id.myk_setting, 28);
    sViewsWithIds.put(R.id.layoutMyTeamDefault, 29);
    sViewsWithIds.put(R.id.my_team_setting, 30);
    sViewsWithIds.put(R.id.layoutNoSchedule, 31);
    sViewsWithIds.put(R.id.layoutNoSchedule_txt, 32);
    sViewsWithIds.put(R.id.schedule_recycler, 33);
  }
  
  public ScheduleBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings returns an Object[34] in which each view found in the tree sits at its slot from
    // sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(view, 34, sIncludes, sViewsWithIds));
  }
  
  // Receives the views collected from the layout, indexed as in sViewsWithIds (0 is the root, 1 the included nav view)
  private ScheduleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each superclass argument is read from its slot, for example bindings[2] for
    // R.id.appBarLayout and bindings[21] for the SSPullToRefreshLayout with id v_refresh; changing
    // the layout ids without updating sViewsWithIds puts the wrong view, or null, into a field.
    super(bindingComponent, view, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (RecyclerView) bindings[17],
        (ImageView) bindings[16], (ImageView) bindings[14], (FragNavViewBinding) bindings[1], (LinearLayout) bindings[29], (LinearLayout) bindings[26],
        (LinearLayout) bindings[31], (TextView) bindings[32], (LinearLayout) bindings[13], (RecyclerView) bindings[11],
        (RecyclerView) bindings[12], (TextView) bindings[30], (TextView) bindings[28], (TextView) bindings[27],
        (NestedScrollView) bindings[22], (LinearLayout) bindings[23], (ImageView) bindings[24], (View) bindings[25],
        (RecyclerView) bindings[33], (TextView) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[8], (Toolbar) bindings[18],
        (RelativeLayout) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[20], (RelativeLayout) bindings[19],
        (TextView) bindings[15], (RecyclerView) bindings[9], (ImageView) bindings[10], (SSPullToRefreshLayout) bindings[21]);
    if (this.includeScheduleNavView != null) {
      // This hands the parent binding to the included binding's mContainingBinding field.
      this.includeScheduleNavView.mContainingBinding = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks this binding and the include as dirty and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    this.includeScheduleNavView.executeBindingsInternal();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includeScheduleNavView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    // The included binding is invalidated before requestRebind() so that both are pending in the same pass.
    this.includeScheduleNavView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Also passes the owner to the included binding so both track the same lifecycle.
    this.includeScheduleNavView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    return true;
  }
}
