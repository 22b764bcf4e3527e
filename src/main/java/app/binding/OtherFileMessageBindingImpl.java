/*
 * Binds a file message, shown by a root OtherFileMessageView, to four variables: message,
 * highlight info, group channel and message group type. Each setter stores its value, sets its own
 * dirty bit, fires a property change and requests a rebind, and setVariable routes BindingIds to
 * those setters. executeBindings takes a snapshot of the bits, clears them and redraws through
 * MessageRenderer with every current value.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.OtherFileMessageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.MessageRenderer;

public final class OtherFileMessageBindingImpl extends OtherFileMessageBinding {

    /**
     * Bits are 0x1 message, 0x2 highlight info, 0x4 channel, 0x8 group type and 0x10 full
     * invalidate. The field is -1 until the constructor's invalidateAll overwrites it.
     */
    public long dirtyFlags = -1L;


    public final OtherFileMessageView messageView;



    public OtherFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private OtherFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // The root itself fills the one slot that mapBindings returns.
        this.messageView = (OtherFileMessageView) bindings[0];
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 16 is bit 0x10. No setter uses it, but the 0x1f mask covers it, so invalidating
                // forces a redraw; the assignment also replaces any bits already pending.
                dirtyFlags = 16;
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
        else if (BindingIds.highlightInfo == variableId) {
            setHighlightInfo((com.sendbird.uikit.model.HighlightMessageInfo) variable);
        }
        else if (BindingIds.channel == variableId) {
            // The channel here is a GroupChannel, unlike the open channel binding.
            setChannel((com.sendbird.android.GroupChannel) variable);
        }
        else if (BindingIds.messageGroupType == variableId) {
            setMessageGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        else {
            // Unknown ids are reported to the caller as false.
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
    public void setHighlightInfo(@Nullable com.sendbird.uikit.model.HighlightMessageInfo HighlightInfo) {
        this.mHighlightInfo = HighlightInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.highlightInfo);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable com.sendbird.android.GroupChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }
    @Override
    public void setMessageGroupType(@Nullable com.sendbird.uikit.consts.MessageGroupType MessageGroupType) {
        this.mMessageGroupType = MessageGroupType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.messageGroupType);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs after this point marks a new pass
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        com.sendbird.android.FileMessage message = this.mMessage;
        com.sendbird.uikit.model.HighlightMessageInfo highlightInfo = this.mHighlightInfo;
        com.sendbird.android.GroupChannel channel = this.mChannel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.mMessageGroupType;
        if ((dirtyFlags & 0x1fL) != 0) {
            // The argument order differs from the bit order: highlight info comes last. A change
            // to any one variable, for example only highlight info giving 0x2, passes all four
            // current values, with null for any never set.
            MessageRenderer.drawMessageWithChannel(this.messageView, message, channel, messageGroupType, highlightInfo);
        }
    }


}
