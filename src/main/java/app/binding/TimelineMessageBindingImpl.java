/*
 * Binds a BaseMessage to the root TimelineMessageView. setMessage sets flag 0x1 and invalidateAll
 * sets flag 0x2, and both request a rebind. executeBindings takes and clears the flags under the
 * object lock, then calls TimelineMessageView.drawTimeline with the stored message when either
 * flag was set.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;

public final class TimelineMessageBindingImpl extends TimeLineMessageBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.TimelineMessageView mboundView0;

    public TimelineMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Only the root view is collected, into bindings[0], because the array size is 1 and no ID
        // table is passed.
        this(bindingComponent, root, mapBindings(root, 1, null, null));
    }
    private TimelineMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (com.sendbird.uikit.widgets.TimelineMessageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after the field initializer: it replaces the all-ones start value with
        // 0x2 so that the first pass draws the timeline.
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
     * Any id other than BindingIds.message returns false. A value that is not a BaseMessage makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.message == variableId) {
            setMessage((com.sendbird.android.BaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@androidx.annotation.Nullable com.sendbird.android.BaseMessage Message) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.BaseMessage message = this.message;
        // Example: a pending 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so drawTimeline runs
        // even if setMessage was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.sendbird.uikit.widgets.TimelineMessageView.drawTimeline(this.mboundView0, message);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
