/*
 * Binds an open channel image file message, shown by a root OpenChannelImageFileMessageView, to
 * three variables: the file message, the open channel and the message group type. Each setter
 * stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits and passes all three values to
 * OpenChannelMessageRenderer. setVariable routes ids by BindingIds and returns false for any other
 * id.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.OpenChannelImageFileMessageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.OpenChannelMessageRenderer;

public final class OpenChannelImageFileMessageBindingImpl extends OpenChannelFileImageMessageBinding {
    /**
     * Bits are 0x1 message, 0x2 channel, 0x4 group type and 0x8 full invalidate; the shown code
     * reads and writes them under this object's lock.
     */
    public long dirtyFlags = -1L;


    public final OpenChannelImageFileMessageView messageView;



    public OpenChannelImageFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private OpenChannelImageFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // With one slot and no id table, slot 0 is the root itself, which is the message view.
        this.messageView = (OpenChannelImageFileMessageView) bindings[0];
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 belongs to no setter but lies inside the 0xf mask in executeBindings, so
                // a full invalidate redraws even when no variable changed.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((com.sendbird.android.FileMessage) variable);
        }
        else if (BindingIds.channel == variableId) {
            setChannel((com.sendbird.android.OpenChannel) variable);
        }
        else if (BindingIds.messageGroupType == variableId) {
            setMessageGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.sendbird.android.FileMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable com.sendbird.android.OpenChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }
    @Override
    public void setMessageGroupType(@Nullable com.sendbird.uikit.consts.MessageGroupType MessageGroupType) {
        this.mMessageGroupType = MessageGroupType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.messageGroupType);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs after this point
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sendbird.android.FileMessage message = this.mMessage;
        com.sendbird.android.OpenChannel channel = this.mChannel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.mMessageGroupType;
        // Any bit triggers a redraw with all three current values. For example, after only
        // setMessage the flags are 0x1, 0x1 & 0xf is nonzero, and the channel and group type are
        // passed along too, null if never set.
        if ((dirtyFlags & 0xfL) != 0) {
            OpenChannelMessageRenderer.drawOpenChannelMessage(this.messageView, message, channel, messageGroupType);
        }
    }


}
