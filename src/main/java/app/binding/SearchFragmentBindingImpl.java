/*
 * Concrete binding for the message search screen. Three child ids map to slots 1 to 3 of a
 * four-slot array, the root ConstraintLayout takes slot 0, and only slots 1 to 3 become parent
 * fields. The layout has no variables, so the flag methods only track whether the rebind scheduled
 * by the constructor has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class SearchFragmentBindingImpl extends MessageSearchBinding  {

    /**
     * Slot order is read back by the casts in the private constructor. Slot 1, for example, is the
     * search bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.searchBar, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.searchResultList, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.statusFrame, 3);
    }
    /**
     * Starts with all bits set, so a rebind counts as pending until executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(root, 4, null, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 3 go to the parent constructor. The root in slot 0 is used below just to
        // clear its tag.
        super(bindingComponent, root
            , (com.sendbird.uikit.widgets.SearchBarView) bindings[1]
            , (com.sendbird.uikit.widgets.PagerRecyclerView) bindings[2]
            , (com.sendbird.uikit.widgets.StatusFrameView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key so a later lookup on that
        // view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first and only needed rebind.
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
        // No variables exist, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
