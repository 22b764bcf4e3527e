/*
 * Connects the eight views of the message input layout to the binding: the root at slot 0 and
 * seven views found by ID at slots 1 to 7. The layout binds no variables, so the single dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.view.View;

public final class MessageInputBindingImpl extends MessageInputBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the numbering starts at 1 and the array size passed below is 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.inputPanel, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ibtnAdd, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.etInputText, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ibtnSend, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.editPanel, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.btnCancel, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.btnSave, 7);
    }

    public MessageInputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(root, 8, null, sViewsWithIds));
    }
    private MessageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example,
        // bindings[6] and bindings[7] come first, ahead of bindings[5].
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.messageInputParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * There are no variables to store, so the value is ignored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
