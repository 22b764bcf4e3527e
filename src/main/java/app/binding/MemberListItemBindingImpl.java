/*
 * Concrete binding for the member list item layout. The static table puts five child ids in slots
 * 1 to 5 of a six-slot array, and the root ConstraintLayout takes slot 0. The private constructor
 * casts those slots into the parent's fields. With no layout variables, the flag methods only
 * track whether the single rebind scheduled by the constructor has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class MemberListItemBindingImpl extends MemberListItemBinding  {

    /**
     * These slot numbers are read back by the casts in the private constructor. For example, slot
     * 5 (id ivAction) becomes the first argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivProfile, 1);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivProfileOverlay, 2);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvNickname, 3);
        sViewsWithIds.put(com.sendbird.uikit.R.id.tvDescription, 4);
        sViewsWithIds.put(com.sendbird.uikit.R.id.ivAction, 5);
    }
    /**
     * All bits set at construction means a rebind is pending until executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public MemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(root, 6, null, sViewsWithIds));
    }
    private MemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. The root ConstraintLayout from slot 0
        // is passed last, as vgMemberItem.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // vgMemberItem is the root view from slot 0, so this clears the root's tag once mapping is
        // done.
        this.vgMemberItem.setTag(null);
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
        // No variables exist, so every id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a rebind pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
