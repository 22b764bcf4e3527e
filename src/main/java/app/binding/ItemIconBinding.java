/*
 * Concrete binding for a dialog list item row with two icons and a name label inside a
 * ConstraintLayout. The constructor resolves those views from the inflated tree, registers itself
 * on the root view and schedules one rebind. Because setVariable stores nothing and
 * executeBindings only clears the flags, a rebind writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class ItemIconBinding extends DialogListItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is reserved
     * for the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.sendbird.uikit.R.id.iconLeft, 1);
        viewIds.put(com.sendbird.uikit.R.id.name, 2);
        viewIds.put(com.sendbird.uikit.R.id.iconRight, 3);
    }

    public ItemIconBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, null, viewIds));
    }

    private ItemIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: iconRight is slot 3
        // yet is passed before name at slot 2.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[2]);
        // Starts with all bits set; invalidateAll on the next lines narrows it to 1, and any
        // nonzero value counts as pending.
        this.dirtyFlags = -1L;
        this.clItem.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
