/*
 * Concrete binding for the layout behind OauthExistMemberBinding: it finds its sixteen id-bearing
 * views in one pass and hands them to the superclass. The static table maps each view id to a slot
 * in the array that mapBindings fills, and the private constructor casts those slots in the
 * superclass's parameter order. One dirty-flag field tracks whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class OauthExistMemberBindingImpl extends OauthExistMemberBinding {

    /**
     * Maps each view id to a slot index from 1 to 16. Slot 0 holds the root view, which is why
     * mapBindings is asked for 17 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        sViewsWithIds.put(R.id.validateMemberLayout02, 10);
        sViewsWithIds.put(R.id.validateMemberMsg02, 11);
        sViewsWithIds.put(R.id.validateMemberEmailLayout, 12);
        sViewsWithIds.put(R.id.validateMemberEmailTitle, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.validateMemberBtnLogin, 15);
        sViewsWithIds.put(R.id.validateMemberBtnFind, 16);
    }

    /**
     * Walks the inflated tree once, fills a 17-element array by view id, then chains to the
     * private constructor with that array.
     */
    public OauthExistMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 17, null, sViewsWithIds));
    }
    private OauthExistMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // RecyclerView in slot 14 is the third argument, and the button in slot 16 comes before
        // the one in slot 15. A new view must be added to the table and to this list at matching
        // positions.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be found
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // 0x1 and schedules the first executeBindings pass.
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

    /**
     * Reports every variable id as set without reading or storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to zero.
     * hasPendingBindings then returns false until invalidateAll runs again.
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
