/*
 * Pushes a user item and its selected and enabled flags into the root UserPreview through
 * UserPreview.drawUser. Each setter stores its value, ORs its own dirty bit under the lock, raises
 * a property change and schedules a rebind, and setVariable() routes the three binding ids to
 * them. executeBindings() snapshots and clears the flags, turns each nullable Boolean into a plain
 * boolean with null read as false, and redraws whenever any of the four low bits is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.UserPreview;

import app.chatmodel.UserItem;

public final class UserPreviewBindingImpl extends UserPreviewBinding  {

  /**
   * Bits: 0x1 info, 0x2 selected, 0x4 enabled, 0x8 invalidation. Bits 0x10 and 0x40 are only set
   * on the local copy in executeBindings().
   */
  public  long mDirtyFlags = -1;


  public UserPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
  }
  private UserPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (com.sendbird.uikit.widgets.UserPreview) bindings[0]
      );
      this.userViewHolder.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets 0x8 so the first pass draws even though no setter has run yet.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x8L;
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
          // Casts are unchecked: a non-Boolean for selected or enabled throws ClassCastException,
          // null is accepted, and unknown ids return false.
          if (net.lanvetec.presentation.common.BindingIds.userInfo == variableId) {
            setUserInfo((UserItem) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.selected == variableId) {
            setSelected((Boolean) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        }

        else {
            variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable final UserItem UserInfo) {
      this.mUserInfo = UserInfo;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.userInfo);
      requestRebind();
  }
  @Override
  public void setSelected(@Nullable final Boolean Selected) {
      this.mSelected = Selected;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.selected);
      requestRebind();
  }
  @Override
  public void setEnabled(@Nullable final Boolean Enabled) {
      this.mEnabled = Enabled;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.enabled);
      requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          // Reading and clearing together means a setter that runs during the draw leaves its bit
          // for another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Fields are read outside the lock, so a setter running now may be seen here and still
      // trigger one more pass through its bit.
      UserItem UserInfo = mUserInfo;
      Boolean Selected = mSelected;
      Boolean Enabled = mEnabled;
      boolean selectedJavaLangBooleanFalse = false;
      boolean enabledJavaLangBooleanFalse = false;
          // Each Boolean gets its local bit only when it is non-null, because the draw call
          // unboxes it and unboxing null would throw NullPointerException.
          if ((dirtyFlags & 0xfL) != 0) {



                    // a null selected flag counts as false
                    selectedJavaLangBooleanFalse = (Selected) != (null);
                // This test repeats the outer one and always passes when reached, so only the null
                // check decides.
                if((dirtyFlags & 0xfL) != 0) {
                    if(selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // a null enabled flag counts as false
                    enabledJavaLangBooleanFalse = (Enabled) != (null);
                if((dirtyFlags & 0xfL) != 0) {
                    if(enabledJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                    }
                }
          }

          if ((dirtyFlags & 0xfL) != 0) {

              // Example: with selected TRUE and enabled null, setSelected() gives 0x2, which
              // becomes 0x42; the 0x40 branch unboxes TRUE and the missing 0x10 yields false, so
              // drawUser gets true and false.
              UserPreview.drawUser(userViewHolder, UserInfo, ((dirtyFlags & 0x40L) != 0) ? ((Selected)?(Selected):(false)) : false, ((dirtyFlags & 0x10L) != 0) ? ((Enabled)?(Enabled):(false)) : false);
          }
  }
}
