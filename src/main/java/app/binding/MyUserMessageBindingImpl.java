/*
 * Concrete binding whose whole layout is one MyUserMessageView. Each setter stores its value, ORs
 * one dirty bit into `mDirtyFlags` (message 0x1, highlight info 0x2, channel 0x4, group type 0x8),
 * notifies property listeners and requests a rebind. `invalidateAll` uses bit 0x10.
 * `executeBindings` snapshots and clears the flags under the lock, then, if any bit is set, passes
 * all four current values to `MessageRenderer.drawMessageWithChannel`. Several setter calls made
 * before the rebind therefore collapse into one draw.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyUserMessageView;

import adapters.MessageRenderer;

public final class MyUserMessageBindingImpl extends MyUserMessageBinding {

    /**
     * -1 sets every bit, so the first `executeBindings` draws even if no setter has run.
     */
    public long mDirtyFlags = -1;

    public MyUserMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id table and only one slot, because the root view itself is the
        // MyUserMessageView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private MyUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((MyUserMessageView) bindings[0]));
        this.myUserMessage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the initial draw. The renderer receives whatever values are set when the rebind
        // runs, which may still be null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter called during drawing sets a fresh
        // bit and a new rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMessage message = this.message;
        HighlightMessageInfo highlightInfo = this.highlightInfo;
        GroupChannel channel = this.channel;
        MessageGroupType messageGroupType = this.messageGroupType;

        // 0x1f covers bits 0x1 through 0x10. For example, after only `setChannel` the flags are
        // 0x4, and 0x4 & 0x1f is nonzero, so the renderer redraws with all four values, not just
        // the channel.
        if ((dirtyFlags & 0x1fL) != 0) {
            MessageRenderer.drawMessageWithChannel(this.myUserMessage, message, channel, messageGroupType, highlightInfo);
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
            // 0x10 replaces any pending bits rather than adding to them, but the mask in executeBindings()
            // redraws on it anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and leaves state unchanged. A known id with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((BaseMessage) variable);
        } else if (BindingIds.highlightInfo == variableId) {
            setHighlightInfo((HighlightMessageInfo) variable);
        } else if (BindingIds.channel == variableId) {
            setChannel((GroupChannel) variable);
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
        // Tells property-change listeners registered on this observable binding that the message
        // changed.
        notifyPropertyChanged(BindingIds.message);
        // Schedules a rebind; drawing happens later in executeBindings(), not here.
        super.requestRebind();
    }

    @Override
    public void setHighlightInfo(HighlightMessageInfo HighlightInfo) {
        this.highlightInfo = HighlightInfo;
        synchronized(this) {
            // Bit 0x2 belongs to the highlight info. Any set bit leads to the same full redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.highlightInfo);
        super.requestRebind();
    }

    @Override
    public void setChannel(GroupChannel Channel) {
        this.channel = Channel;
        synchronized(this) {
            // Bit 0x4 belongs to the channel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }

    @Override
    public void setMessageGroupType(MessageGroupType MessageGroupType) {
        this.messageGroupType = MessageGroupType;
        synchronized(this) {
            // Bit 0x8 belongs to the group type. The bit value is the highest per-variable one;
            // 0x10 is reserved for `invalidateAll`.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.messageGroupType);
        super.requestRebind();
    }
}
