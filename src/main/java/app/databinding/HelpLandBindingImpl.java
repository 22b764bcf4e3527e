/*
 * Concrete binding for a small layout made of a root RelativeLayout and one ImageView registered
 * under helpLandXbtn. It maps both views into a two-slot array and hands them to HelpLandBinding.
 * It then tracks a single dirty flag that executeBindings only clears, because no values are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import kr.co.lanvetec.app.R;

public final class HelpLandBindingImpl extends HelpLandBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.helpLandXbtn, 1);
    }

    public HelpLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots. Slot 0 is the layout root, and slot 1 is the view registered
        // under helpLandXbtn in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }
    private HelpLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tag on the root layout so the view no longer carries the tag used during
        // mapping.
        this.helpLandLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the binding holds no variables. requestRebind
                // then schedules executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
