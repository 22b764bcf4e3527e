/*
 * Gives the change-email screen typed references to its views and tracks whether a rebind is
 * pending. A static table assigns fifteen view ids to slots 1 to 15. The public constructor walks
 * the view tree with that table into an array, and the private one casts each slot into the
 * superclass, leaving slot 0 for the root CoordinatorLayout. One dirty flag, read and written
 * under the instance lock, is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public final class ChangeEmailBindingImpl extends ChangeEmailBinding  {
    /**
     * Slot numbers here must match the array indexes cast in the private constructor. Renumbering
     * one without the other hands the wrong view to a field or throws ClassCastException.
     */
    public static final SparseIntArray VIEW_IDS;
    // Non-zero while bindings are still pending
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sparseIntArray.put(R.id.collapsingToolbarLayout, 2);
        sparseIntArray.put(R.id.toolbar_title_layout, 3);
        sparseIntArray.put(R.id.toolbar_title_text, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.topmenu_layout, 6);
        sparseIntArray.put(R.id.topmenu_left, 7);
        sparseIntArray.put(R.id.topmenu_title, 8);
        sparseIntArray.put(R.id.topmenu_x, 9);
        sparseIntArray.put(R.id.changeemailScroll, 10);
        sparseIntArray.put(R.id.changeemailLayout, 11);
        sparseIntArray.put(R.id.changeemailEdittext01Layout, 12);
        sparseIntArray.put(R.id.changeemailEdittext01, 13);
        sparseIntArray.put(R.id.changeemailUnder01, 14);
        sparseIntArray.put(R.id.changeemailBtnNext, 15);
    }
    public ChangeEmailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array length 16 is the highest slot, 15, plus one for slot 0.
        this(bindingComponent, view, mapBindings(view, 16, null, VIEW_IDS));
    }

    private ChangeEmailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1], (TextView) bindings[15],
                (ClearEditText) bindings[13], (TextInputLayout) bindings[12], (LinearLayout) bindings[11],
                (NestedScrollView) bindings[10], (TextView) bindings[14], (CollapsingToolbarLayout) bindings[2],
                (Toolbar) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4],
                (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8],
                (ImageView) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the screen dirty and asks for a rebind, so bindings are pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; after this hasPendingBindings returns false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
