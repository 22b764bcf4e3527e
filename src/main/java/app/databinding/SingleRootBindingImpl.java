/*
 * Binds a layout whose only mapped view is its root RelativeLayout. It tracks a pending-rebind
 * flag the same way as the other bindings here: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SingleRootBindingImpl extends ActivitySmartTvLoginBinding {
  public long dirtyFlags = -1;

  public SingleRootBindingImpl(DataBindingComponent bindings, View root) {
    // One slot and no ID index, so only the root is mapped, into views[0].
    this(bindings, root, ViewDataBinding.mapBindings(root, 1, null, null));
  }

  // Views mapped from the layout; index 0 is the root view
  private SingleRootBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
    super(root, bindings);
    ((RelativeLayout) views[0]).setTag(null);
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
    // Every ID is reported as set, although nothing is stored.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
