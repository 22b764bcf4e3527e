/*
 * Draws a reaction user into the root EmoijReactionUserView whenever the user variable changes or
 * the binding is invalidated. setUser stores the user, raises bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings consumes both bits and calls the static drawUser.
 */
package app.binding;

import com.sendbird.android.User;
import android.view.View;

import androidx.annotation.Nullable;


import com.sendbird.uikit.widgets.EmoijReactionUserView;

public final class EmojiReactionUserBindingImpl extends EmojiReactionUserBinding  {
  public long mDirtyFlags = -1L;

  public EmojiReactionUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (EmoijReactionUserView) androidx.databinding.ViewDataBinding.mapBindings(root, 1, null, null)[0]);
    this.userViewHolder.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a setUser arriving during drawing raises a fresh
        // bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    User localUser = user;

    // Example: after construction the flags are 2, and 2 & 3 is nonzero, so drawUser runs even
    // while the user is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        EmoijReactionUserView.drawUser(this.userViewHolder, localUser);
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
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (net.lanvetec.presentation.common.BindingIds.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.user = User;

      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.user);
      super.requestRebind();
  }
}
