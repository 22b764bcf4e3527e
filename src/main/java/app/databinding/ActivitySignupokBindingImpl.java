/*
 * Finds the views of activity_signupok by id and feeds them to the ActivitySignupokBinding
 * constructor. VIEW_IDS gives every view id a slot from 1 to 13, slot 0 being the root
 * CoordinatorLayout, and the constructor casts each slot to its field type. A dirty flag drives
 * rebinding: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class ActivitySignupokBindingImpl extends ActivitySignupokBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  // Maps each view id of the layout to its slot in the bindings array
  static {
    VIEW_IDS.put(R.id.appBarLayout, 1);
    VIEW_IDS.put(R.id.collapsingToolbarLayout, 2);
    VIEW_IDS.put(R.id.toolbar_title_layout, 3);
    VIEW_IDS.put(R.id.toolbar_title_text, 4);
    VIEW_IDS.put(R.id.toolbar, 5);
    VIEW_IDS.put(R.id.topmenu_layout, 6);
    VIEW_IDS.put(R.id.topmenu_left, 7);
    VIEW_IDS.put(R.id.topmenu_title, 8);
    VIEW_IDS.put(R.id.topmenu_x, 9);
    VIEW_IDS.put(R.id.signupokLayoutScroll, 10);
    VIEW_IDS.put(R.id.signupokLayout, 11);
    VIEW_IDS.put(R.id.signupokText01, 12);
    VIEW_IDS.put(R.id.signupokBtnNext, 13);
  }

  /**
   * Starts at -1 so bindings count as pending from the outset; the constructor then narrows it to
   * 1 through invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ActivitySignupokBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 14 is one more than the highest slot in VIEW_IDS, leaving index 0 for the root; registering
    // a further view id needs this size raised as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, null, VIEW_IDS));
  }

  private ActivitySignupokBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[13], (LinearLayout) bindings[11], (NestedScrollView) bindings[10], (TextView) bindings[12], (Toolbar) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag lets later lookups on the root view return
    // this instance instead of building a new one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No variables feed any view here, so a rebind only clears the flag.
      this.dirtyFlags = 0;
    }
  }
}
