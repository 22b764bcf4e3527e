/*
 * Binds a FileMessage, its GroupChannel and a MessageGroupType to the root
 * OtherImageFileMessageView. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the flags under the lock and, if any bit is
 * set, passes all three current values together to MessageRenderer.drawMessageWithChannel. Because
 * the values are drawn together, changing one still redraws with the latest other two.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;

public final class OtherFileImageMessageBindingImpl extends FileImageMessageBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.OtherImageFileMessageView mboundView0;

    public OtherFileImageMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(root, 1, null, null));
    }
    private OtherFileImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (com.sendbird.uikit.widgets.OtherImageFileMessageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, the full-invalidation bit, so the first pass draws the view even
        // if no setter has run.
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
    /**
     * Dispatches by id to the matching setter, and an unknown id returns false. A value of the
     * wrong type for its id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((com.sendbird.android.FileMessage) variable);
        }
        else if (BindingIds.channel == variableId) {
            setChannel((com.sendbird.android.GroupChannel) variable);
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
    public void setMessage(@androidx.annotation.Nullable com.sendbird.android.FileMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }
    /**
     * Shares the pending pass with the other setters, because requestRebind merges calls made
     * before the next frame into one executeBindings.
     */
    @Override
    public void setChannel(@androidx.annotation.Nullable com.sendbird.android.GroupChannel Channel) {
        this.channel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }
    @Override
    public void setMessageGroupType(@androidx.annotation.Nullable com.sendbird.uikit.consts.MessageGroupType MessageGroupType) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.FileMessage message = this.message;
        com.sendbird.android.GroupChannel channel = this.channel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.messageGroupType;
        // 0xf covers all four bits. Example: calling setMessage and then setChannel before the
        // frame leaves 0x1 | 0x2 = 0x3, and 0x3 & 0xf is nonzero, so one draw call handles both
        // changes.
        if ((dirtyFlags & 0xfL) != 0) {
            adapters.MessageRenderer.drawMessageWithChannel(this.mboundView0, message, channel, messageGroupType);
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
