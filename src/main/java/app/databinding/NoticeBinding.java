/*
 * Binds a layout whose root is itself a WebView, which is passed to the superclass as
 * noticeWebview. It keeps a dirty flag that invalidateAll raises, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoticeBinding extends NoticeWebviewBinding {
  public long mDirtyFlags = -1L;

  public NoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id table, slot 0 holds the root, so the cast fails unless the root view
    // is a WebView.
    super(bindingComponent, root, (WebView) ViewDataBinding.mapBindings(root, 1, null, null)[0]);
    this.noticeWebview.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind; only the pending flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Locks on this, like executeBindings() and hasPendingBindings, so flag updates do not interleave.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variableId is reported as set, and nothing is stored.
    return variableSet;
  }
}
