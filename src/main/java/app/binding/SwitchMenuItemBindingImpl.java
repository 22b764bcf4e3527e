/*
 * Concrete SingleMenuItemBinding that finds, by id under the root, an action FrameLayout, a
 * SwitchCompat, a next arrow image, an icon, a name text and a divider view. It passes them to the
 * superclass together with the ConstraintLayout root. The layout has no variables, so the only
 * state is a dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings is true while it is non-zero. The root is tagged with this binding so
 * later lookups on the view return it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SwitchMenuItemBindingImpl extends SingleMenuItemBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the layout root, so the ids are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgAction, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.scSwitch, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivNext, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivIcon, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvName, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.divider, 6);
    }

    public SwitchMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and 1 to 6 for the ids above; the size must track the
        // highest index plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }
    // Receives the views found under the root, indexed as in sViewsWithIds
    private SwitchMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are ordered by the superclass constructor's parameters, not by index; slot 0,
        // the root ConstraintLayout, is passed last.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on vgMenuItem after mapBindings has walked the tree.
        vgMenuItem.setTag(null);
        // Storing this binding under the dataBinding key lets a later lookup on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Inside the lock, 0x1 replaces the initial all-ones value to mark a single
                // pending rebind.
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
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
