/*
 * Builds the concrete nickname-change binding. mapBindings collects the layout's views into an
 * array indexed by sViewsWithIds, and each slot is cast and passed to the ChangeNicknameBinding
 * constructor. The binding then registers itself on the root and marks itself dirty. Its only
 * state is one flag word guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 * executeBindings writes nothing to the views, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import kr.co.lanvetec.app.R;

public final class ChangeNicknameBindingImpl extends ChangeNicknameBinding  {

    /**
     * Maps each view id to a slot in the array from mapBindings. Slot 0 is taken by the root view,
     * so the 17 ids fill slots 1 to 17. A new id needs the next free slot, and the count passed to
     * mapBindings must rise with it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        sViewsWithIds.put(R.id.changeNicknameScroll, 10);
        sViewsWithIds.put(R.id.changeNicknameLayout, 11);
        sViewsWithIds.put(R.id.changeNicknameInputLayout, 12);
        sViewsWithIds.put(R.id.changeNicknameInput, 13);
        sViewsWithIds.put(R.id.changeNicknameValiBtn, 14);
        sViewsWithIds.put(R.id.changeNicknameErrText, 15);
        sViewsWithIds.put(R.id.changeNicknameUnderText, 16);
        sViewsWithIds.put(R.id.changeNicknameNextBtn, 17);
    }

    public ChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the 17 mapped ids plus the root at index 0. The private constructor reads
        // bindings[17], so the array must have at least 18 entries.
        this(bindingComponent, root, mapBindings(root, 18, null, sViewsWithIds));
    }
    /**
     * The slot read at each argument position decides which superclass parameter gets which view.
     * For example, bindings[13] is cast to ClearEditText and passed third. Several TextView slots
     * (4, 8, 14, 15, 16, 17) share a type, so mixing them up compiles but wires the wrong views.
     */
    private ChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores the binding under a keyed tag, which is a separate slot from the plain tag
        // cleared on the root just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones. This call replaces
        // that value with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; no finer flags exist for this binding.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the monitor is not held while the base
        // class schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether it is the all-ones start value or the 1 from
            // invalidateAll. Only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value but stores nothing, so calling this changes no view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings turns false. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
