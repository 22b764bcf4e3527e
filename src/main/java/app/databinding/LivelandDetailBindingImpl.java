/*
 * Concrete binding for the liveland detail layout. It locates the root RelativeLayout and fourteen
 * id-bearing views in one mapBindings pass, passes fourteen of them to LivelandDetailBinding and
 * registers itself on the root view. Its invalidate, pending and execute methods only set and
 * clear a single dirty flag, because no variables or expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;


import kr.co.lanvetec.app.R;

public final class LivelandDetailBindingImpl extends LivelandDetailBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
     * root, so numbering starts at 1, and the highest slot, 14, fixes the array size at 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbarLogo, 4);
        sViewsWithIds.put(R.id.toolbar_title_text, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topmenu_layout, 7);
        sViewsWithIds.put(R.id.topmenu_left, 8);
        sViewsWithIds.put(R.id.topmenu_title, 9);
        sViewsWithIds.put(R.id.topmenu_x, 10);
        sViewsWithIds.put(R.id.livelandDetailLayout, 11);
        sViewsWithIds.put(R.id.livelandDetailPageLayout, 12);
        sViewsWithIds.put(R.id.livelandDetailPageRecycler, 13);
        sViewsWithIds.put(R.id.livelandDetailEmpty, 14);
    }

    public LivelandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots is the root plus the 14 entries above. A smaller count would leave no room for
        // livelandDetailEmpty at slot 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 15, null, sViewsWithIds));
    }
    private LivelandDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // livelandDetailEmpty in slot 14 is the third view passed, after the app bar in slot 1 and
        // the collapsing layout in slot 2.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets library lookups from the root view, such as
        // DataBindingUtil.getBinding, return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the dirty flag ends construction at 1 and hasPendingBindings reports true
        // until the first executeBindings runs.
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
        // Accepts any id and object without storing either, and reports true.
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
