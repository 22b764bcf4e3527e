/*
 * Binds one emoji value to the root EmojiView. setEmoji stores the value, sets flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2. executeBindings copies and clears the
 * flags under the object lock, then calls EmojiView.drawEmoji when either flag was set.
 */
package app.binding;

import android.view.View;

import net.lanvetec.presentation.common.BindingIds;

public final class EmojiViewBindingImpl extends EmojiBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.sendbird.uikit.widgets.EmojiView mboundView0;

    public EmojiViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings(root, 1, ...) collects exactly one view, the root, into bindings[0].
        this(bindingComponent, root, mapBindings(root, 1, null, null));
    }
    private EmojiViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (com.sendbird.uikit.widgets.EmojiView) bindings[0];
        // Clears the layout tag that mapBindings relied on, now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with 0x2, so the
        // first pass draws the view even when no emoji was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns false for any id other than BindingIds.emoji. A value that is not an Emoji makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.emoji == variableId) {
            setEmoji((com.sendbird.android.Emoji) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoji(@androidx.annotation.Nullable com.sendbird.android.Emoji Emoji) {
        this.emoji = Emoji;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.emoji);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.Emoji emoji = this.emoji;
        // Example: after setEmoji alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the view
        // is redrawn. A snapshot of 0 draws nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.sendbird.uikit.widgets.EmojiView.drawEmoji(this.mboundView0, emoji);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoji
        flag 1 (0x2L): null
    flag mapping end*/
}
