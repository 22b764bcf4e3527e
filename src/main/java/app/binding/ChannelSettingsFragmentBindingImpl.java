/*
 * Concrete binding for the channel settings fragment layout, which carries no data variables. The
 * constructor finds the header and settings views by id through mapBindings and passes them to the
 * base class. The dirty flag then only records whether a rebind is pending; executeBindings has
 * nothing to bind and just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.ChannelSettingsView;


public final class ChannelSettingsFragmentBindingImpl extends ChannelSettingsFragmentBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Binding indices of the child views that have an id
    static {
        sViewsWithIds.put(R.id.abSettingsHeader, 1);
        sViewsWithIds.put(R.id.csvSettings, 2);
    }

    public ChannelSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private ChannelSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarView)bindings[1], (ChannelSettingsView)bindings[2]);
        // All bits are set, then invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        // Stores this binding on root under the dataBinding key so it can be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since this class holds no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false; no view changes.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
