/*
 * Concrete binding for a user cover item layout with no data variables, built on
 * EmojiReactionUserComponentBinding. mapBindings finds the ChannelCoverView at ivUserCover and the
 * text view at tvNickname, and the constructor passes both on. The dirty flag only records a
 * pending rebind, which executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;


public final class UserCoverItemBindingImpl extends EmojiReactionUserComponentBinding {

    /**
     * Slot per id: ivUserCover 1, tvNickname 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    // Binding indices of the child views that have an id
    static {
        sViewsWithIds.put(R.id.ivUserCover, 1);
        sViewsWithIds.put(R.id.tvNickname, 2);
    }

    public UserCoverItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private UserCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChannelCoverView)bindings[1], (AppCompatTextView)bindings[2]);
        // All bits are set, then invalidateAll overwrites them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }
}
