/*
 * Concrete binding for the emoji reaction user list layout, which has no data variables. Three
 * view ids map to slots 1 to 3 and the root LinearLayout sits at slot 0, so `mapBindings` fills a
 * 4-entry array that the constructor hands to the superclass. The dirty flag only tracks a pending
 * rebind: `invalidateAll` sets it to 1 and `executeBindings` resets it to 0.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public final class EmojiReactionUserListBindingImpl extends EmojiReactionUserListBinding {

    /**
     * The panel goes to slot 1, the tab layout to 2 and the pager to 3. The superclass takes the
     * tab layout first, so the constructor passes `bindings[2]` before `bindings[1]`.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayoutPanel, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.vpEmojiReactionUserList, 3);
    }

    /**
     * Begins at -1, with all bits set, so a rebind counts as pending until the first
     * `executeBindings`.
     */
    public long mDirtyFlags = -1;

    public EmojiReactionUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, viewsWithIds));
    }

    private EmojiReactionUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.google.android.material.tabs.TabLayout) bindings[2]), ((android.widget.FrameLayout) bindings[1]), ((androidx.viewpager2.widget.ViewPager2) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind; `executeBindings` then only clears the flag, since no view
        // values are bound.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // batch finished;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object variable) {
        // With nothing to bind, any variable id is reported as accepted.
        return true;
    }
}
