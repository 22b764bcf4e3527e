/*
 * Concrete FindPwOkBinding. mapBindings fills a two-slot array from the inflated tree: slot 0
 * holds the NestedScrollView root and slot 1 the view with ID findPwOkBtnNext, which is handed to
 * the superclass. The constructor tags the root with this binding and marks it dirty.
 * executeBindings only clears that mark, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class FindPwOkBindingImpl extends FindPwOkBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.findPwOkBtnNext, 1);
    }

    public FindPwOkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the single ID in sViewsWithIds (slot 1) plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }
    private FindPwOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The cast on the line before requires the layout root to be a NestedScrollView. The tag
        // set here is what DataBindingUtil.getBinding reads back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
