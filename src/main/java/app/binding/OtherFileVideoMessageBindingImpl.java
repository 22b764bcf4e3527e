/*
 * Concrete binding that feeds a file message, a group channel and a message group type into a
 * single OtherVideoFileMessageView. Each setter stores its value, ORs its bit (0x1, 0x2 or 0x4)
 * into mDirtyFlags under the lock and requests a rebind; invalidateAll sets 0x8. executeBindings
 * snapshots and clears the flags. If any of the four bits is present, it passes all three values
 * to MessageRenderer.drawMessageWithChannel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OtherVideoFileMessageView;

import adapters.MessageRenderer;

public final class OtherFileVideoMessageBindingImpl extends OtherFileVideoMessageBinding  {

  @NonNull
  public final OtherVideoFileMessageView mboundView0;
  /**
   * After construction, every access happens under this object's lock, so bits set by setters are
   * not lost between executeBindings' read and reset.
   */
  public  long mDirtyFlags = -1;


  public OtherFileVideoMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
  }
  private OtherFileVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      // Slot 0 is the root, the only mapped view, since the size is 1 and no id table is given.
      this.mboundView0 = (com.sendbird.uikit.widgets.OtherVideoFileMessageView) bindings[0];
      this.mboundView0.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // With only 0x8 set, executeBindings() still draws because 0x8 is inside the 0xf mask.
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

  /**
   * The channel id expects GroupChannel; any other type throws at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            setMessage((FileMessage) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.channel == variableId) {
            setChannel((GroupChannel) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.messageGroupType == variableId) {
            setMessageGroupType((MessageGroupType) variable);
        }

        else {
            // Other ids, including highlightInfo, are not handled here and return false.
            variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setMessage(@Nullable final FileMessage Message) {
      this.mMessage = Message;
      synchronized(this) {
        // OR keeps earlier bits until executeBindings clears them.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
      requestRebind();
  }
  @Override
  public void setChannel(@Nullable final GroupChannel Channel) {
      this.mChannel = Channel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.channel);
      requestRebind();
  }
  @Override
  public void setMessageGroupType(@Nullable final MessageGroupType MessageGroupType) {
      this.mMessageGroupType = MessageGroupType;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.messageGroupType);
      requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // The reset happens inside the lock, so a setter that runs during this pass sets a fresh
          // bit and gets another pass.
          mDirtyFlags = 0;
      }
      FileMessage Message = mMessage;
      GroupChannel Channel = mChannel;
      MessageGroupType MessageGroupType = mMessageGroupType;
          // 0xf covers 0x1 through 0x8; for example, setMessage then setChannel give 0x3, and 0x3
          // & 0xf = 0x3, so one draw covers both.
          if ((dirtyFlags & 0xfL) != 0) {

              // All three values go together, so a single changed field does not produce a partial
              // update.
              MessageRenderer.drawMessageWithChannel(mboundView0, Message, Channel, MessageGroupType);
          }
  }
}
