/*
 * Builds a SplashBinding by mapping the layout's views into four slots: the root RelativeLayout at
 * slot 0 and the three IDs from sViewsWithIds at slots 1 to 3. It then passes them to the base
 * constructor. With no variables, binding work only sets or clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kr.co.lanvetec.app.R;

public final class SplashBindingImpl extends SplashBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_img, 1);
    sViewsWithIds.put(R.id.splash_da_img, 2);
    sViewsWithIds.put(R.id.splash_da_img_for_tablet, 3);
  }

  /**
   * All bits are set initially, so a rebind counts as pending until executeBindings resets the
   * flags to zero.
   */
  public long mDirtyFlags = -1L;

  public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }

  // Takes the views mapped from the layout and hands them to the base constructor
  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slots 2, 3 and 1 first, then
    // the root at slot 0.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[1], (RelativeLayout) bindings[0]);
    this.splashLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
