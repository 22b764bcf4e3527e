/*
 * Concrete binding whose layout is a single OpenChannelUserMessageView. Setters store their value,
 * OR in one dirty bit (message 0x1, channel 0x2, group type 0x4), notify listeners and request a
 * rebind, and `invalidateAll` writes 0x8. `executeBindings` takes and clears the flags under the
 * lock, then, if any bit is set, hands all three current values to
 * `OpenChannelMessageRenderer.drawOpenChannelMessage`, so changes made before a rebind share one
 * draw.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelUserMessageView;

import adapters.OpenChannelMessageRenderer;

public final class OpenChannelUserMessageBindingImpl extends OpenChannelUserMessageBinding {

    /**
     * -1 has every bit set, so the first pass draws even without any setter call.
     */
    public long mDirtyFlags = -1;

    public OpenChannelUserMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is needed, because the root view is the message view itself at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private OpenChannelUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((OpenChannelUserMessageView) bindings[0]));
        this.otherMessageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first draw, which uses the values present when the rebind runs and may
        // pass nulls.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter racing with drawing sets
        // a new bit and another rebind rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMessage message = this.message;
        OpenChannel channel = this.channel;
        MessageGroupType messageGroupType = this.messageGroupType;

        // 0xf covers bits 0x1 through 0x8. For example, after only `setMessageGroupType` the flags
        // are 0x4, and 0x4 & 0xf is nonzero, so all three values are redrawn.
        if ((dirtyFlags & 0xfL) != 0) {
            OpenChannelMessageRenderer.drawOpenChannelMessage(this.otherMessageView, message, channel, messageGroupType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any pending bits; the mask in executeBindings() still redraws on it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false with no state change. A wrong value type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((BaseMessage) variable);
        } else if (BindingIds.channel == variableId) {
            setChannel((OpenChannel) variable);
        } else if (BindingIds.messageGroupType == variableId) {
            setMessageGroupType((MessageGroupType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(BaseMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.message);
        // Schedules a rebind; drawing happens later in executeBindings().
        super.requestRebind();
    }

    @Override
    public void setChannel(OpenChannel openChannel) {
        this.channel = openChannel;
        synchronized(this) {
            // Bit 0x2 marks the channel. The redraw itself does not depend on which bit is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }

    @Override
    public void setMessageGroupType(MessageGroupType MessageGroupType) {
        this.messageGroupType = MessageGroupType;
        synchronized(this) {
            // Bit 0x4 marks the group type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.messageGroupType);
        super.requestRebind();
    }
}
