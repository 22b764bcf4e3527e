/*
 * Concrete binding that pushes the four file-message inputs into a single MyFileMessageView. Each
 * setter stores its value, ORs its own bit into dirtyFlags under the object lock, notifies
 * observers and asks for a rebind. executeBindings later snapshots and clears the flags, then
 * hands all four values to MessageRenderer.drawMessageWithChannel in one call. setVariable routes
 * generic BindingIds variable ids to these setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyFileMessageView;
import com.sendbird.uikit.consts.MessageGroupType;

import adapters.MessageRenderer;

public final class MyFileMessageBindingImpl extends MyFileMessageBinding {

    /**
     * Every read and write happens under this object's lock, so a setter's bit cannot be lost
     * between executeBindings' read and its reset.
     */
    public long dirtyFlags;
    @NonNull
    public final MyFileMessageView fileMessageView;

    public MyFileMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with size 1 and no id table fills only slot 0, the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private MyFileMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        this.fileMessageView = (MyFileMessageView)bindings[0];
        this.fileMessageView.setTag((Object)null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // bit 4 marks a full rebind, bits 0-3 the single variables
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            // The cast throws ClassCastException if the value is not a FileMessage; null passes
            // through.
            this.setMessage((FileMessage)variable);
        } else if (BindingIds.highlightInfo == variableId) {
            this.setHighlightInfo((HighlightMessageInfo)variable);
        } else if (BindingIds.channel == variableId) {
            this.setChannel((GroupChannel)variable);
        } else if (BindingIds.messageGroupType == variableId) {
            this.setMessageGroupType((MessageGroupType)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMessage(@Nullable FileMessage message) {
        this.message = message;
        synchronized(this) {
            // OR keeps bits set by other setters until the next executeBindings clears them.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.message);
        this.requestRebind();
    }

    @Override
    public void setHighlightInfo(@Nullable HighlightMessageInfo highlightInfo) {
        this.highlightInfo = highlightInfo;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingIds.highlightInfo);
        this.requestRebind();
    }

    @Override
    public void setChannel(@Nullable GroupChannel channel) {
        this.channel = channel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingIds.channel);
        this.requestRebind();
    }

    @Override
    public void setMessageGroupType(@Nullable MessageGroupType messageGroupType) {
        this.messageGroupType = messageGroupType;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BindingIds.messageGroupType);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FileMessage message = this.message;
        HighlightMessageInfo highlightInfo = this.highlightInfo;
        GroupChannel channel = this.channel;
        MessageGroupType messageGroupType = this.messageGroupType;
        // 31 covers bits 1 through 16, so any single change or invalidateAll's 16 redraws; for
        // example, setChannel alone leaves 4, and 4 & 31 = 4.
        long messageDirty = dirtyFlags & 31L;
        if (messageDirty != 0L) {
            // All four values are passed even when only one changed, so the renderer gets the full
            // set on every draw.
            MessageRenderer.drawMessageWithChannel(this.fileMessageView, message, channel, messageGroupType, highlightInfo);
        }

    }
}
