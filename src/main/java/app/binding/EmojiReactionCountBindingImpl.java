/*
 * Binds the reaction count layout, whose single root view is an EmojiReactionCountView, by handing
 * it the stored Reaction through EmojiReactionCountView.drawReaction. setVariable() routes the
 * reaction id to setReaction(), which sets the reaction dirty bit, raises a property change and
 * schedules a rebind. executeBindings() snapshots and clears the flags under the lock and draws
 * when either the reaction bit or the full-rebind bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.Reaction;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.EmojiReactionCountView;


public final class EmojiReactionCountBindingImpl extends EmojiReactionCountBinding {

    public long dirtyFlags;
    @NonNull
    public final EmojiReactionCountView reactionCountView;

    public EmojiReactionCountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so the array has one slot and no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 1, null, null));
    }

    private EmojiReactionCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // All bits set until invalidateAll() below narrows the value to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.reactionCountView = (EmojiReactionCountView)bindings[0];
        this.reactionCountView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // bit 1 marks a full rebind, bit 0 the reaction
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BindingIds.reaction == variableId) {
            this.setReaction((Reaction)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setReaction(@Nullable Reaction reaction) {
        this.mReaction = this.mReaction;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.reaction);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter that runs during drawing
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Reaction reaction = this.mReaction;
        // Example: after construction the flags are 2, and 2 & 3 is 2, so the view is drawn once
        // even if no reaction was ever set; it then receives whatever mReaction holds, possibly
        // null.
        long reactionDirty = dirtyFlags & 3L;
        if (reactionDirty != 0L) {
            EmojiReactionCountView.drawReaction(this.reactionCountView, reaction);
        }

    }
}
