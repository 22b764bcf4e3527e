/*
 * Binds one AdminMessage to the root OpenChannelAdminMessageView. setMessage stores the value,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags under the lock and, if either was set, calls
 * OpenChannelAdminMessageView.drawMessage with the stored message, which may be null.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;

public final class OpenChannelAdminMessageBindingImpl extends OpenChannelAdminMessageBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.OpenChannelAdminMessageView mboundView0;

    public OpenChannelAdminMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With a size of 1 and no ID table, mapBindings collects only the root view, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(root, 1, null, null));
    }
    private OpenChannelAdminMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (com.sendbird.uikit.widgets.OpenChannelAdminMessageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass draws the view before
        // any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only BindingIds.message is accepted, and other ids return false. A value that is not an
     * AdminMessage makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((com.sendbird.android.AdminMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@androidx.annotation.Nullable com.sendbird.android.AdminMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen in one synchronized block. A setter that runs after the
        // copy therefore sets its bit again and requests a fresh pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.AdminMessage message = this.message;
        if ((dirtyFlags & 0x3L) != 0) {
            com.sendbird.uikit.widgets.OpenChannelAdminMessageView.drawMessage(this.mboundView0, message);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
