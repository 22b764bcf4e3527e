/*
 * Concrete binding for the layout backing OgtagViewBinding. Its eight identified views are looked
 * up once by id and handed to the superclass in that class's own parameter order. The constructor
 * then tags the root with this binding and queues a rebind. After that, the only changing state is
 * the dirty flag: invalidateAll sets it and executeBindings clears it, and neither writes anything
 * to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class OgtagViewBindingImpl extends OgtagViewBinding {
    /**
     * Ids take slots 1 to 8 in insertion order; the slot index, not the id value, decides which
     * cast applies.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.sendbird.uikit.R.id.ivOgImage, 1);
        viewIds.put(com.sendbird.uikit.R.id.ivOgImageOveray, 2);
        viewIds.put(com.sendbird.uikit.R.id.phOgTop, 3);
        viewIds.put(com.sendbird.uikit.R.id.tvOgTitle, 4);
        viewIds.put(com.sendbird.uikit.R.id.tvOgDescription, 5);
        viewIds.put(com.sendbird.uikit.R.id.tvOgUrl, 6);
        viewIds.put(com.sendbird.uikit.R.id.phOgBottom, 7);
        viewIds.put(com.sendbird.uikit.R.id.contentBarrier, 8);
    }

    public OgtagViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 9, null, viewIds));
    }

    private OgtagViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordering example: contentBarrier at slot 8 is the first view argument, and the bottom
        // placeholder at slot 7 comes before the top one at slot 3.
        super(bindingComponent, view, (Barrier) bindings[8], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (Placeholder) bindings[7], (Placeholder) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        // All bits are set until invalidateAll, called just below, sets the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // The flag is read under the same lock that invalidateAll and executeBindings write under,
        // so each caller sees the latest value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this layout takes no bound variables
        // here.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
