/*
 * Concrete OpenChannelUserMessageComponent2Binding that finds, by id under the root, a guideline,
 * a RelativeLayout content panel and a profile image. It also finds nickname, sent-at and message
 * texts, a link preview widget, a barrier and a status view, and passes them all to the
 * superclass. The layout has no variables, so the only state is a dirty flag. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The root
 * is tagged with this binding so the view can give it back later.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenChannelUserMessageComponent2BindingImpl extends OpenChannelUserMessageComponent2Binding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is for the layout root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.guideline, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.contentPanel, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivProfileView, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvNickname, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvSentAt, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMessage, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ogTag, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.brBottom, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivStatus, 9);
    }

    public OpenChannelUserMessageComponent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and 1 to 9 for the entries in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
    }
    // Receives the views found under the root, indexed as in sViewsWithIds
    private OpenChannelUserMessageComponent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the indices are not
        // ascending. Slot 0, the ConstraintLayout root, is not passed on; its tag is cleared
        // straight from the array on the next line.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.sendbird.uikit.widgets.MyMessageStatusView) bindings[9]
            , (com.sendbird.uikit.widgets.OpenChannelOgtagView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets later lookups on the root view return
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, 0x1 replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success and nothing is stored, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
