/*
 * Binds a FileMessage, its GroupChannel and a MessageGroupType to a single MyVideoFileMessageView
 * that makes up the whole layout. Each setter stores its value, sets its own bit in mDirtyFlags
 * under a lock, notifies property observers and requests a rebind. executeBindings then takes and
 * clears the flags. When any of the four low bits is set, it hands all three current values to
 * MessageRenderer.drawMessageWithChannel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.MyVideoFileMessageView;

import adapters.MessageRenderer;

public final class VideoFileMessageBindingImpl extends MyFileVideoMessageViewBinding  {

    public final MyVideoFileMessageView videoMessageView;

    public VideoFileMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: slot 0 is the root view, which the private constructor casts to
        // MyVideoFileMessageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    // bindings holds the views looked up from the layout
    private VideoFileMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.videoMessageView = (MyVideoFileMessageView) bindings[0];
        this.videoMessageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id and leaves all fields unchanged.
        if (BindingIds.message == variableId) {
            setMessage((FileMessage) variable);
        }
        else if (BindingIds.channel == variableId) {
            setChannel((GroupChannel) variable);
        }
        else if (BindingIds.messageGroupType == variableId) {
            setMessageGroupType((MessageGroupType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(FileMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for the message id are told of the change before
        // the rebind is queued.
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }

    @Override
    public void setChannel(GroupChannel Channel) {
        this.channel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }

    @Override
    public void setMessageGroupType(MessageGroupType MessageGroupType) {
        this.messageGroupType = MessageGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.messageGroupType);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // rendering sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileMessage message = this.message;
        GroupChannel channel = this.channel;
        MessageGroupType messageGroupType = this.messageGroupType;
        // Any of the four bits triggers one full redraw with all three values. For example, after
        // only setChannel the flags are 0x2, and 0x2 & 0xf is nonzero, so the view is redrawn with
        // the current message and group type too. After invalidateAll, 0x8 alone does the same
        // even if every field is still null.
        if ((dirtyFlags & 0xfL) != 0) {
            MessageRenderer.drawMessageWithChannel(this.videoMessageView, message, channel, messageGroupType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): channel
        flag 2 (0x4L): messageGroupType
        flag 3 (0x8L): null
    flag mapping end*/
}
