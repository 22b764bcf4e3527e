/*
 * Binds the message preview layout: a ConstraintLayout with a profile image, user name, sent-at
 * time, icon, message text and divider, placed by two guidelines and two barriers. The constructor
 * collects those views by id into an 11-slot array. It then passes them to MessagePreviewBinding
 * in that class's parameter order, which is not the slot order. No variables are declared, so no
 * text is set here, and executeBindings only clears the flag that invalidateAll raised.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MessagePreviewBindingImpl extends MessagePreviewBinding  {

    /**
     * Slots 1 to 10 are views with ids and slot 0 is the root, so the highest slot, 10, gives the
     * array size of 11 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivProfile, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.leftGL, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.rightGL, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvUserName, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvSentAt, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.brMiddle, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivIcon, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMessage, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.brBottom, 9);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivDivider, 10);
    }

    public MessagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }
    private MessagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 9 (brBottom) comes
        // first and slot 0 (the root ConstraintLayout) comes eighth, so a new view needs both a
        // slot here and a matching parameter position.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag of the root ConstraintLayout before this binding is stored under the
        // dataBinding key.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit; with no variables, there is nothing else to
                // mark.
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
