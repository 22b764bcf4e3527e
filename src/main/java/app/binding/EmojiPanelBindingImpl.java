/*
 * Concrete binding for a panel with a ConstraintLayout root and one image view, ivEmoji, both
 * handed to EmojiComponentBinding. It declares no variables, so its dirty flags track only a
 * single full-rebind bit. invalidateAll sets that bit in the constructor, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmojiPanelBindingImpl extends EmojiComponentBinding  {

    /**
     * Slot numbers for views found by id; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivEmoji, 1);
    }

    public EmojiPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 2-slot array: slot 0 for the root and slot 1 for
        // the ivEmoji view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }
    private EmojiPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.emojiPanel.setTag(null);
        // Stores this binding under the library's dataBinding tag key, so later lookups on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
