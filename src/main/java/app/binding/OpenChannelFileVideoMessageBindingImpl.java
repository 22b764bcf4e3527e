/*
 * Binds a file message, an open channel and a message group type to a single video file message
 * view. Each setter stores its value, sets its own dirty bit under the lock, notifies listeners
 * and requests a rebind. executeBindings() later takes and clears all bits at once. If any of the
 * four bits is set, it passes the three current values to the open channel renderer in one call,
 * and setVariable() routes generic ids to the setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;

import adapters.OpenChannelMessageRenderer;

public final class OpenChannelFileVideoMessageBindingImpl extends OpenChannelFileVideoMessageBinding  {

    public final com.sendbird.uikit.widgets.OpenChannelVideoFileMessageView openChannelVideoMessageView;
    /**
     * -1 sets every bit, so the first executeBindings() draws even if no setter was called.
     */
    public long mDirtyFlags = -1L;

    public OpenChannelFileVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // Only one slot is needed: the layout's root is the video message view itself, and no ids
        // are mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
        this.openChannelVideoMessageView = (com.sendbird.uikit.widgets.OpenChannelVideoFileMessageView) bindings[0];
        this.openChannelVideoMessageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x8 alone still passes
                // the 0xf mask, so a full redraw follows.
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
        // A value of the wrong type fails its cast with a ClassCastException; an unknown id falls
        // through and returns false without storing anything.
        if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            setMessage((FileMessage) variable);
        }
        else if (net.lanvetec.presentation.common.BindingIds.channel == variableId) {
            setChannel((OpenChannel) variable);
        }
        else if (net.lanvetec.presentation.common.BindingIds.messageGroupType == variableId) {
            setMessageGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(FileMessage message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
        requestRebind();
    }
    @Override
    public void setChannel(OpenChannel channel) {
        this.channel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.channel);
        requestRebind();
    }
    @Override
    public void setMessageGroupType(com.sendbird.uikit.consts.MessageGroupType messageGroupType) {
        this.messageGroupType = messageGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.messageGroupType);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs after this point
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        FileMessage message = this.message;
        OpenChannel channel = this.channel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.messageGroupType;
        // Example: setMessage() followed by setChannel() leaves 0x1 | 0x2 = 0x3, and 0x3 & 0xf is
        // non-zero, so one draw covers both changes. A second call with no setter in between sees
        // 0 and draws nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            OpenChannelMessageRenderer.drawOpenChannelMessage(this.openChannelVideoMessageView, message, channel, messageGroupType);
        }
    }

    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): channel
        flag 2 (0x4L): messageGroupType
        flag 3 (0x8L): null
    flag mapping end*/
}
