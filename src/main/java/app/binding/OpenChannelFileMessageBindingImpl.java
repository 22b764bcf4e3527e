/*
 * Draws an open channel file message into its single OpenChannelFileMessageView root by passing
 * the stored message, channel and group type to OpenChannelMessageRenderer.drawOpenChannelMessage.
 * Each setter stores its value, ORs its own dirty bit under the lock, raises a property change and
 * schedules a rebind, and setVariable() maps the three binding ids onto those setters.
 * executeBindings() snapshots and clears the flags, then redraws with all three current values
 * whenever any bit is set, so one changed variable redraws the whole view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.android.OpenChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelFileMessageView;

import adapters.OpenChannelMessageRenderer;

public final class OpenChannelFileMessageBindingImpl extends OpenChannelFileMessageBinding  {

  @NonNull
  public final OpenChannelFileMessageView mboundView0;
  public  long mDirtyFlags = -1;


  public OpenChannelFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
  }
  private OpenChannelFileMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      // Slot 0 is the root itself, so the layout root must be an OpenChannelFileMessageView for
      // this cast to succeed.
      this.mboundView0 = (com.sendbird.uikit.widgets.OpenChannelFileMessageView) bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Sets only the invalidation bit. The 0xf mask in executeBindings() still catches it, so the first
              // pass draws even with every variable null.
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
   * Casts are unchecked: a value of the wrong type for a known id throws ClassCastException, null
   * is accepted, and unknown ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            setMessage((FileMessage) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.channel == variableId) {
            setChannel((OpenChannel) variable);
        }

        else if (net.lanvetec.presentation.common.BindingIds.messageGroupType == variableId) {
            setMessageGroupType((MessageGroupType) variable);
        }

        else {
            variableSet = false;
        }
          return variableSet;
  }

  @Override
  public void setMessage(@Nullable final FileMessage Message) {
      this.mMessage = Message;
      synchronized(this) {
        // Bits per variable are 0x1 message, 0x2 channel and 0x4 group type; 0x8 comes only from
        // invalidateAll().
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
      requestRebind();
  }
  @Override
  public void setChannel(@Nullable final OpenChannel Channel) {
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
          // Snapshot and reset happen together, so a setter racing with the draw leaves its bit
          // set for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Values are read after the lock is released, so a setter running now may be seen here and
      // still trigger one more pass through its bit.
      FileMessage Message = mMessage;
      OpenChannel Channel = mChannel;
      MessageGroupType MessageGroupType = mMessageGroupType;
          // Example: calling only setChannel() gives 0x2, and 0x2 & 0xf is nonzero, so the
          // renderer runs and also receives the current message and group type, which are null if
          // never set.
          if ((dirtyFlags & 0xfL) != 0) {

              OpenChannelMessageRenderer.drawOpenChannelMessage(mboundView0, Message, Channel, MessageGroupType);
          }
  }
}
