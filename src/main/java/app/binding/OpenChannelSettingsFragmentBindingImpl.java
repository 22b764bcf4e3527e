/*
 * Connects the three views of the open channel settings layout: a ScrollView root in slot 0, plus
 * an AppBarView header and an OpenChannelSettingsView found by ID. No variables are bound, so the
 * single dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

public final class OpenChannelSettingsFragmentBindingImpl extends OpenChannelSettingsFragmentBinding  {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0. The array size of 3
     * passed below covers slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.abSettingsHeader, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.csvSettings, 2);
    }

    public OpenChannelSettingsFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(root, 3, null, sViewsWithIds));
    }
    private OpenChannelSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.sendbird.uikit.widgets.AppBarView) bindings[1]
            , (com.sendbird.uikit.widgets.OpenChannelSettingsView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
     * No variable ids exist here, so the value is ignored and true is returned for any id.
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
