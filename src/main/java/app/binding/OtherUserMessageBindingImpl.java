/*
 * Binds a message, its highlight information, a group channel and a message group type to the
 * other user message view. Every setter stores its value, sets its bit in mDirtyFlags under the
 * lock, notifies property listeners and requests a rebind. setVariable() routes generic variable
 * ids to those setters. executeBindings() swaps the flags for zero and, if any of the five bits is
 * set, hands all four current values to the message renderer in a single call, so one change
 * redraws the whole view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.model.HighlightMessageInfo;

import adapters.MessageRenderer;

public final class OtherUserMessageBindingImpl extends OtherUserMessageBinding  {

    public OtherUserMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is enough: no ids are mapped, so only the root, which is the message view,
        // is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }
    private OtherUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.sendbird.uikit.widgets.OtherUserMessageView) bindings[0]
            );
        // initialize
        otherMessageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which is covered by the 0x1f mask in executeBindings().
                mDirtyFlags = 0x10L;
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
        // Ids are compared one by one. A matched id casts the value, which throws
        // ClassCastException on the wrong type; an unmatched id returns false and stores nothing.
        if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            setMessage((BaseMessage) variable);
        }
        else if (net.lanvetec.presentation.common.BindingIds.highlightInfo == variableId) {
            setHighlightInfo((HighlightMessageInfo) variable);
        }
        else if (net.lanvetec.presentation.common.BindingIds.channel == variableId) {
            setChannel((GroupChannel) variable);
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
    public void setMessage(BaseMessage message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
        requestRebind();
    }
    @Override
    public void setHighlightInfo(HighlightMessageInfo highlightInfo) {
        this.highlightInfo = highlightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.highlightInfo);
        requestRebind();
    }
    @Override
    public void setChannel(GroupChannel channel) {
        this.channel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.channel);
        requestRebind();
    }
    @Override
    public void setMessageGroupType(com.sendbird.uikit.consts.MessageGroupType messageGroupType) {
        this.messageGroupType = messageGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.messageGroupType);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, but the four fields are read
        // afterwards outside the lock. A setter that races this pass may have its value drawn now
        // and still leave its bit set for one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMessage message = this.message;
        HighlightMessageInfo highlightInfo = this.highlightInfo;
        GroupChannel channel = this.channel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.messageGroupType;
        // Example: after setHighlightInfo() and setMessageGroupType() the flags are 0x2 | 0x8 =
        // 0xa, and 0xa & 0x1f is non-zero. The view is then redrawn with all four values,
        // including the unchanged ones.
        if ((dirtyFlags & 0x1fL) != 0) {
            MessageRenderer.drawMessageWithChannel(this.otherMessageView, message, channel, messageGroupType, highlightInfo);
        }
    }

    /**
     * The field starts with all bits set, but the constructor's invalidateAll() replaces this with
     * 0x10 before any pass runs.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): highlightInfo
        flag 2 (0x4L): channel
        flag 3 (0x8L): messageGroupType
        flag 4 (0x10L): null
    flag mapping end*/
}
