/*
 * Binds the channel-type menu layout to the parent binding's view fields. A static table gives ten
 * view ids the slots 1 to 10 of an 11-slot array, and the root LinearLayout takes slot 0. The
 * private constructor casts each slot into the matching parent field. The layout declares no
 * variables, so the dirty-flag methods only record whether a rebind is pending: the constructor
 * calls invalidateAll, the rebind pass that follows runs executeBindings, and that clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class ChannelTypeMenuBindingImpl extends SelectChannelTypeBinding  {

    /**
     * Each value is an index into the array that mapBindings returns. If a slot changes here, the
     * cast that reads that index in the private constructor must change with it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvTitle, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgGroup, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivIconGroup, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMenuGroupChat, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgSuperGroup, 5);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivIconSuperGroup, 6);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMenuSuperGroupChat, 7);
        sViewsWithIds.put(com.sendbird.uikit.R.id.vgBroadcast, 8);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivIconBroadcast, 9);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvMenuBroadcastChant, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any invalidation. Only
     * 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ChannelTypeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slot 0 for the root plus the ten ids above. Adding a mapped view
        // needs a new entry and a count one higher.
        this(bindingComponent, root, mapBindings(root, 11, null, sViewsWithIds));
    }
    private ChannelTypeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example, bindings[9]
        // (id ivIconBroadcast) goes first and bindings[0], the root layout, goes fourth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root view's tag once mapping is done. The binding itself is stored under a
        // separate key on the next line.
        this.root.setTag(null);
        // Storing the binding under the library's dataBinding key lets a later lookup on this root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 and schedules a rebind, which ends in executeBindings resetting them
        // to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // The layout has no variables, so any id is accepted and true is returned. The value is
        // not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a rebind pass only resets the flags, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
