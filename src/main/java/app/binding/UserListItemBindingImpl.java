/*
 * Locates the four views of the user list item layout and gives them to its base class, with
 * nothing bound. mapBindings fills four slots from the id table, with the root item layout at slot
 * 0. The private constructor casts each slot into the base argument order. executeBindings only
 * clears the flags, and setVariable returns true for any id without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;


public final class UserListItemBindingImpl extends UserListItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ivUserCover, 1);
    sViewsWithIds.put(R.id.tvNickname, 2);
    sViewsWithIds.put(R.id.cbUserPreview, 3);
  }

  public UserListItemBindingImpl(DataBindingComponent paramComponent, View paramView) {
    // The size 4 covers the root at slot 0 plus the three ids at slots 1 to 3.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramView, 4, null, sViewsWithIds));
  }

  private UserListItemBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    // vgUserItem comes from slot 0, the root ConstraintLayout, and the checkbox comes from slot 3
    // even though it is the first argument.
    super(paramComponent, paramView, (AppCompatCheckBox)paramArrayOfObject[3], (ChannelCoverView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0]);
    this.vgUserItem.setTag(null);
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
