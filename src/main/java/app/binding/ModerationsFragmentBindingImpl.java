/*
 * Concrete ModerationsFragmentBinding that finds the layout's views by id under the root: a
 * header, four menu items and the LinearLayout content view. It hands them to the superclass and
 * tags the root so the binding can be found from the view later. The layout has no variables, so a
 * rebind does nothing but clear a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ModerationsFragmentBindingImpl extends ModerationsFragmentBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left out of the map because mapBindings puts the layout root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.abSettingsHeader, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.operatorsItem, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.mutedMembersItem, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.bannedMembersItem, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.freezeChannelItem, 5);
    }

    public ModerationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, slot 0 for the root and 1 to 5 for the ids
        // above, so the size must stay one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }
    // Receives the views found under the root, indexed as in sViewsWithIds
    private ModerationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are listed in the order of the superclass constructor's parameters, not in
        // index order, so a change to the id map or to that parameter list means checking each
        // cast again.
        super(bindingComponent, root
            , (com.sendbird.uikit.widgets.AppBarView) bindings[1]
            , (com.sendbird.uikit.widgets.SingleMenuItemView) bindings[4]
            , (com.sendbird.uikit.widgets.SingleMenuItemView) bindings[5]
            , (com.sendbird.uikit.widgets.SingleMenuItemView) bindings[3]
            , (com.sendbird.uikit.widgets.SingleMenuItemView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag on vgContent once mapBindings has run over the tree.
        vgContent.setTag(null);
        // Storing this binding under the dataBinding key lets later lookups on the root view
        // return this instance rather than create a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones value from the field initializer, so a pending rebind
                // is a single set bit.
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
        // Every id is reported as set and no value is kept, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no view properties to recompute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
