/*
 * Gives the change-password screen typed references to its views through the RegPasswordBinding
 * superclass and tracks whether a rebind is pending. A static table assigns twenty-one view ids to
 * slots 1 to 21, covering three input rows that each have an edit text, its TextInputLayout and a
 * text below it. The constructor fills an array from the view tree and casts each slot into the
 * superclass. A dirty flag, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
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

public final class ChangePwBindingImpl extends RegPasswordBinding  {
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
        sparseIntArray.put(R.id.changepwScroll, 10);
        sparseIntArray.put(R.id.changepwLayout, 11);
        sparseIntArray.put(R.id.changepwEdittext01Layout, 12);
        sparseIntArray.put(R.id.changepwEdittext01, 13);
        sparseIntArray.put(R.id.changepwUnder01, 14);
        sparseIntArray.put(R.id.changepwEdittext02Layout, 15);
        sparseIntArray.put(R.id.changepwEdittext02, 16);
        sparseIntArray.put(R.id.changepwUnder02, 17);
        sparseIntArray.put(R.id.changepwEdittext03Layout, 18);
        sparseIntArray.put(R.id.changepwEdittext03, 19);
        sparseIntArray.put(R.id.changepwUnder03, 20);
        sparseIntArray.put(R.id.changepwBtnNext, 21);
    }
    public ChangePwBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the array length: the highest slot, 21, plus slot 0, which the constructor reads
        // as the root CoordinatorLayout.
        this(bindingComponent, view, mapBindings(view, 22, null, VIEW_IDS));
    }

    private ChangePwBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are positional. Each row passes its edit text before its layout (13 then 12,
        // 16 then 15, 19 then 18), and the three under texts 14, 17 and 20 come after the
        // container and scroll view. Swapping two slots of the same type compiles and runs but
        // wires the wrong view.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (TextView) bindings[21],
                (ClearEditText) bindings[13], (TextInputLayout) bindings[12], (ClearEditText) bindings[16],
                (TextInputLayout) bindings[15], (ClearEditText) bindings[19], (TextInputLayout) bindings[18],
                (LinearLayout) bindings[11], (NestedScrollView) bindings[10], (TextView) bindings[14],
                (TextView) bindings[17], (TextView) bindings[20], (CollapsingToolbarLayout) bindings[2],
                (Toolbar) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4],
                (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8],
                (ImageView) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Turns the initial -1 flag into 1 and requests a rebind, so bindings stay pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Any non-zero value counts, including the initial -1 before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and reported as set; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
