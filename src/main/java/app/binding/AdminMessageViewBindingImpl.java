package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AdminMessageView;


/**
 * Binds one message variable to a single AdminMessageView; the dirty bits are 0x1 for the message
 * and 0x2 for a full rebind.
 */
public final class AdminMessageViewBindingImpl extends AdminMessageViewBinding  {

    public final com.sendbird.uikit.widgets.AdminMessageView adminMessageView;
    /**
     * Starts at -1 so that every bit is set and the first pass of executeBindings() always draws, even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public AdminMessageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        final Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
        this.adminMessageView = (com.sendbird.uikit.widgets.AdminMessageView) bindings[0];
        this.adminMessageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the view and the root tag are in place, because the rebind it
        // schedules reads adminMessageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending message bit is cleared, but 0x2 alone
                // still passes the 0x3 mask in executeBindings().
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (net.lanvetec.presentation.common.BindingIds.message == variableId) {
            // An argument of the wrong type throws ClassCastException here. An unknown id is not
            // an error; it only returns false.
            setMessage((com.sendbird.android.AdminMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(com.sendbird.android.AdminMessage message) {
        this.message = message;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings() cannot read and clear the flags halfway
            // through the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.lanvetec.presentation.common.BindingIds.message);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Runs the pending binding. The flags are copied and zeroed under the lock, so a setter
        // that runs during the draw queues another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.AdminMessage message = this.message;
        // 0x3 covers both the message bit and the full-rebind bit, so either one redraws. The draw
        // also runs when message is null.
        if ((dirtyFlags & 0x3L) != 0) {
            AdminMessageView.drawMessage(adminMessageView, message);
        }
    }

    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
