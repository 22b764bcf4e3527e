/*
 * Binds the emoji list layout, whose root is one ThemeableRecyclerView, without any data
 * variables. Construction maps the root, stores this binding on it and marks it dirty;
 * executeBindings only clears that mark.
 */
package app.binding;

import android.view.View;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class EmojiListBindingImpl extends EmojiListBinding {
    public long dirtyFlags = -1L;

    public EmojiListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table, mapBindings yields only the root at index 0.
        super(bindingComponent, root, (ThemeableRecyclerView) ViewDataBinding.mapBindings(root, 1, null, null)[0]);
        rvEmojiList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // Reports every id as set although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
