/*
 * Concrete binding for the tutorial layout. It finds the root RelativeLayout and six id-bearing
 * views, including a PageIndicatorView and a LoopingViewPager, hands the six to TutorialBinding
 * and registers itself on the root. Rebinding only clears a single dirty flag, because nothing is
 * bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;


import kr.co.lanvetec.app.R;

public final class TutorialBindingImpl extends TutorialBinding  {

    /**
     * Uses slots 1 to 6, since slot 0 holds the root, so mapBindings below needs 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tuto_indicator_layout, 1);
        sViewsWithIds.put(R.id.tuto_indicator, 2);
        sViewsWithIds.put(R.id.tuto_viewpager, 3);
        sViewsWithIds.put(R.id.tuto_text_01, 4);
        sViewsWithIds.put(R.id.tuto_text_02, 5);
        sViewsWithIds.put(R.id.tuto_go, 6);
    }

    public TutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }
    private TutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. For example, tuto_go
        // in slot 6 is passed first, and tuto_viewpager in slot 3 is passed last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (com.rd.PageIndicatorView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The tag lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Only resets the flag. With no variables there are no views to update, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
