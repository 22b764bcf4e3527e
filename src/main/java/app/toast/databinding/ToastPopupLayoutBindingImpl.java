/*
 * Implements the toast popup binding for a layout that declares no variables. Construction maps
 * four view slots, tags the root with this instance and calls invalidateAll. The mDirtyFlags field
 * initializer sets all ones, then invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.toast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;

public final class ToastPopupLayoutBindingImpl extends ToastPopupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers start at 1 because mapBindings puts the root in slot 0, which the constructor
   * casts to CardView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_parent, 1);
    sViewsWithIds.put(ViewIds.iv_icon, 2);
    sViewsWithIds.put(ViewIds.tv_msg, 3);
  }

  public ToastPopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root and the three views keyed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToastPopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // Attaching this binding to the root view under the dataBinding tag lets a later lookup on the
    // root find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variable, @Nullable Object value) {
    // Any id is accepted and true is returned, with the value ignored, since this binding has no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
