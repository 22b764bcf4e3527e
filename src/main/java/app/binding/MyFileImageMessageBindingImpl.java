/*
 * Feeds a FileMessage, its GroupChannel and a MessageGroupType to the MyImageFileMessageView at
 * the layout root. Each setter stores its value in a base-class field, sets its own dirty bit
 * (message 0x1, channel 0x2, group type 0x4), announces the change and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings takes the flags and clears them under the lock. If any
 * of the four bits is set, it passes all three current values to
 * MessageRenderer.drawMessageWithChannel in one call, so changing any one value redraws with all
 * three.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.MessageRenderer;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.MyImageFileMessageView;


public final class MyFileImageMessageBindingImpl extends MyFileImageMessageBinding {
  /**
   * A value of -1 marks everything dirty until the constructor's invalidateAll sets it to 8.
   */
  public long dirtyFlags = -1L;

  public final MyImageFileMessageView mboundView0;

  public MyFileImageMessageBindingImpl(DataBindingComponent paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramView, 1, null, null));
  }

  private MyFileImageMessageBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramView, paramComponent);
    this.mboundView0 = (MyImageFileMessageView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FileMessage message = this.mMessage;
    GroupChannel channel = this.mChannel;
    MessageGroupType messageGroupType = this.mMessageGroupType;
    // 0xF covers all four bits. For example, after setChannel alone l is 0x2 and 0x2 & 0xF is
    // nonzero, so the view is redrawn with the stored message and group type as well.
    if ((l & 0xFL) != 0L)
      MessageRenderer.drawMessageWithChannel(this.mboundView0, message, channel, messageGroupType);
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
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void setChannel(GroupChannel paramChannel) {
    this.mChannel = paramChannel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.channel);
    requestRebind();
  }

  @Override
  public void setMessage(FileMessage paramMessage) {
    this.mMessage = paramMessage;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.message);
    requestRebind();
  }

  @Override
  public void setMessageGroupType(MessageGroupType paramMessageGroupType) {
    this.mMessageGroupType = paramMessageGroupType;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.messageGroupType);
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    if (BindingIds.message == paramInt) {
      setMessage((FileMessage)paramObject);
    } else if (BindingIds.channel == paramInt) {
      setChannel((GroupChannel)paramObject);
    } else {
      // An unknown id returns false before anything is stored, while the three known ids fall
      // through to return true.
      if (BindingIds.messageGroupType != paramInt)
        return false;
      setMessageGroupType((MessageGroupType)paramObject);
    }
    return true;
  }
}
