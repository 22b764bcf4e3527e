/*
 * Concrete binding whose layout root is itself the ThemeableRecyclerView, so mapBindings is asked
 * for one slot with no id map, and slot 0 becomes rvEmojiReactionList. setVariable accepts only
 * the emoji id, storing the value through setEmoji, and returns false for any other id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.Emoji;
import net.lanvetec.presentation.common.BindingIds;
import com.sendbird.uikit.widgets.ThemeableRecyclerView;


public final class EmojiReactionListBindingImpl extends EmojiReactionListBinding  {

    public EmojiReactionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (ThemeableRecyclerView) ViewDataBinding.mapBindings(root, 1, null, null)[0]);
        // Slot 0 is the layout root, so this clears the tag on the same view that the next line
        // tags with this binding.
        this.rvEmojiReactionList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets the
                // flags to 0.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.emoji == variableId) {
            setEmoji((Emoji) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoji(Emoji Emoji) {
        this.emoji = Emoji;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
