/*
 * Concrete binding on ActivityMykBinding for a layout whose top view is a CoordinatorLayout. Its
 * constructor fills an 18-slot array with ViewDataBinding.mapBindings using the id table below,
 * casts each slot to the type the parent constructor expects, and passes them in the parent's
 * order. It then tags the root with this binding and requests a first rebind. The flag methods
 * only record whether that rebind is still pending, and executeBindings sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class MykActivityBindingImpl extends ActivityMykBinding  {

    /**
     * Slot numbers run from 1 to 17, with slot 0 taken by the root. R.id.mykListRecycler, for
     * example, goes to slot 15, which the constructor passes on as a RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieLayoutFull, 1);
        sViewsWithIds.put(R.id.loadingLottieFull, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar_title_layout, 5);
        sViewsWithIds.put(R.id.toolbar_title_text, 6);
        sViewsWithIds.put(R.id.toolbarTitlePlus, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.topmenu_layout, 9);
        sViewsWithIds.put(R.id.topmenu_left, 10);
        sViewsWithIds.put(R.id.topmenu_title, 11);
        sViewsWithIds.put(R.id.topmenu_x, 12);
        sViewsWithIds.put(R.id.mykScroll, 13);
        sViewsWithIds.put(R.id.mykListLayout, 14);
        sViewsWithIds.put(R.id.mykListRecycler, 15);
        sViewsWithIds.put(R.id.mykEmptyLayout, 16);
        sViewsWithIds.put(R.id.mykEmptyIc, 17);
    }

    public MykActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 equals the highest slot, 17, plus one for slot 0; any new entry beyond 17 must raise
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, null, sViewsWithIds));
    }
    /**
     * A slot cast to a class its view does not have throws ClassCastException during construction,
     * before the root is tagged.
     */
    private MykActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, after the preceding
        // call clears the slot 0 view's plain tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    /**
     * Sets the flags to 1 under the lock and schedules a rebind; hasPendingBindings stays true
     * until executeBindings resets the flags to 0.
     */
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

    /**
     * Resets the flags and binds no values, which is all a rebind does here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
