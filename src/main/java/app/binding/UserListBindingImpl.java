/*
 * Binds the user list layout, whose root is the paged list itself, with no variables. mapBindings
 * fills a single slot, executeBindings only clears the flags, and setVariable accepts any id
 * without storing it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.PagerRecyclerView;


public final class UserListBindingImpl extends UserListBinding {
  public long dirtyFlags = -1L;

  public UserListBindingImpl(DataBindingComponent paramComponent, View paramView) {
    // Slot 0 of the one-slot array is the root view, which is cast to PagerRecyclerView and
    // becomes rvUserList.
    super(paramComponent, paramView, (PagerRecyclerView)ViewDataBinding.mapBindings(paramView, 1, null, null)[0]);
    this.rvUserList.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
