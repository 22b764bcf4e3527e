/*
 * Concrete ImpleBuyticketBinding. A static table gives the seven non-root views slots 1 to 7, and
 * mapBindings fills an eight-slot array from the inflated tree with the root LinearLayout in slot
 * 0. The private constructor passes the slots to the superclass in its parameter order, clears the
 * root's tag, stores itself on the root and marks itself dirty. The dirty-flag methods follow the
 * same cycle as the other bindings, with executeBindings only clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ImpleBuyticketBindingImpl extends ImpleBuyticketBinding {

    /**
     * Slots 1 to 4 cover the message area and its contents, 5 the RecyclerView, and 6 and 7 the
     * two Btn TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.impleBuyticketMsgLayout, 1);
        sViewsWithIds.put(R.id.impleBuyticketMsgImg, 2);
        sViewsWithIds.put(R.id.impleBuyticketMsgText01, 3);
        sViewsWithIds.put(R.id.impleBuyticketMsgText02, 4);
        sViewsWithIds.put(R.id.impleBuyticketRecycler, 5);
        sViewsWithIds.put(R.id.buyticketPaymentBtn, 6);
        sViewsWithIds.put(R.id.buyticketRestoreBtn, 7);
    }

    public ImpleBuyticketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7 (buyticketRestoreBtn), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds));
    }
    private ImpleBuyticketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. bindings[6] and bindings[7] come
        // first as buyticketPaymentBtn and buyticketRestoreBtn, and bindings[0] comes third as
        // impleBuyticketLayout, so the root must be a LinearLayout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Uses the field just set from bindings[0] to clear the layout tag that mapBindings read
        // from the root.
        impleBuyticketLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 0x1 and schedules the first rebind.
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
            // Nonzero means a rebind is still pending.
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
            // No view values are computed, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
