/*
 * Concrete binding for the find-id screen: it locates fourteen identified views in an inflated
 * tree and hands them to the superclass, then tracks whether a binding pass is pending. The public
 * constructor maps the tree into a 15-slot array using sViewsWithIds, and the private constructor
 * casts each slot to its view type. executeBindings writes nothing to the views, so the dirty flag
 * only moves between 1 after invalidateAll and 0 after a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public final class FindIdBindingImpl extends FindIdBinding {
  /**
   * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root, so
   * the ids use slots 1 to 14 and the array needs 15 entries.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(R.id.toolbar_title_layout, 3);
    sViewsWithIds.put(R.id.toolbar_title_text, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.topmenu_layout, 6);
    sViewsWithIds.put(R.id.topmenu_left, 7);
    sViewsWithIds.put(R.id.topmenu_title, 8);
    sViewsWithIds.put(R.id.topmenu_x, 9);
    sViewsWithIds.put(R.id.findid_text_01, 10);
    sViewsWithIds.put(R.id.input_findid_01_layout, 11);
    sViewsWithIds.put(R.id.edittext_findid_01, 12);
    sViewsWithIds.put(R.id.findid_input_01_under, 13);
    sViewsWithIds.put(R.id.findid_btn_next, 14);
  }

  /**
   * Starts at -1, with all bits set, so a pass counts as pending even before the constructor's
   * invalidateAll. Any nonzero value means a pass is pending.
   */
  public long mDirtyFlags = -1L;

  public FindIdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // For example, R.id.edittext_findid_01 maps to 12, so mapBindings stores that view at
    // bindings[12], and the private constructor casts it to ClearEditText.
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds; index 0 is the root.
  private FindIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1],
        (CollapsingToolbarLayout) bindings[2], (ClearEditText) bindings[12],
        (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[10],
        (TextInputLayout) bindings[11], (Toolbar) bindings[5], (RelativeLayout) bindings[3],
        (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7],
        (TextView) bindings[8], (ImageView) bindings[9]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets later lookups on the same root return this instance
    // instead of binding it again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags in this class happens under the instance lock, so a set
    // and a clear never interleave.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
