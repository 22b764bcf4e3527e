/*
 * Concrete binding for the dialog layout. The static table puts eleven child ids in slots 1 to 11
 * of a twelve-slot array, and the root LinearLayout takes slot 0. The private constructor casts
 * each slot into the matching parent field. With no layout variables, the dirty-flag methods only
 * track whether the rebind the constructor schedules has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class TextInputDialogBindingImpl extends TextInputDialogBinding {

    /**
     * Slots are read back by index in the private constructor. For example, slot 9 (id btNegative)
     * becomes the first argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.sbTopPanel, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvDialogTitle, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.sbContentViewPanel, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.sbContentPanel, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvDialogMessage, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.etInputText, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.rvSelectView, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.sbButtonPanel, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.btNegative, 9);
        sViewsWithIds.put(com.sendbird.uikit.R.id.btNeutral, 10);
        sViewsWithIds.put(com.sendbird.uikit.R.id.btPositive, 11);
    }
    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public TextInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(root, 12, null, sViewsWithIds));
    }
    private TextInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. Slots 9, 10 and 11
        // come first, and slot 0, the outer LinearLayout, is passed ninth as sbParentPanel.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // sbParentPanel is the root view from slot 0, so this clears the root's tag after mapping.
        this.sbParentPanel.setTag(null);
        // Stores this binding on the root view under the dataBinding key for later lookups.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first rebind.
        invalidateAll();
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
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a rebind pass only clears the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
