/*
 * Binds the change-profile layout to typed view fields and binds no variables. The public
 * constructor has the library walk the inflated tree into a 28-slot array, placing each view by
 * its id through viewIdToIndex, then hands the slots to the superclass in that constructor's
 * parameter order. dirtyFlags is the only mutable state. The constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reads it, each time under the instance lock.
 * There are no expressions to evaluate, so executeBindings does nothing but reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public final class ActivityChangeprofileBindingImpl extends ActivityChangeprofileBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads dirty before the constructor's invalidateAll narrows it to
     * 1. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ActivityChangeprofileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 28 must exceed the largest index in viewIdToIndex, which is 27. Slot 0 holds
        // the root view, so the 27 mapped ids plus the root fill slots 0 through 27. Raising an
        // index in the static block means raising this size too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 28, null, viewIdToIndex));
    }

    private ActivityChangeprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the second argument is slot 17, which the static table assigns to
        // changeprofileBtnFemale, so reordering either list wires views to the wrong fields. After
        // this call the root in slot 0 has its tag cleared.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[23], (ClearEditText) bindings[13], (TextInputLayout) bindings[12], (ClearEditText) bindings[16], (TextInputLayout) bindings[15], (EditText) bindings[21], (TextInputLayout) bindings[20], (LinearLayout) bindings[11], (TextView) bindings[27], (LinearLayout) bindings[24], (RecyclerView) bindings[26], (TextView) bindings[25], (NestedScrollView) bindings[10], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[22], (CollapsingToolbarLayout) bindings[2], (Toolbar) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, because every other write
            // stores a nonzero value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId, ignores the value and reports success.
        return true;
    }

    // Maps view ids to their slots in the bindings array
    static {
        viewIdToIndex.put(R.id.appBarLayout, 1);
        viewIdToIndex.put(R.id.collapsingToolbarLayout, 2);
        viewIdToIndex.put(R.id.toolbar_title_layout, 3);
        viewIdToIndex.put(R.id.toolbar_title_text, 4);
        viewIdToIndex.put(R.id.toolbar, 5);
        viewIdToIndex.put(R.id.topmenu_layout, 6);
        viewIdToIndex.put(R.id.topmenu_left, 7);
        viewIdToIndex.put(R.id.topmenu_title, 8);
        viewIdToIndex.put(R.id.topmenu_x, 9);
        viewIdToIndex.put(R.id.changeprofileScroll, 10);
        viewIdToIndex.put(R.id.changeprofileLayout, 11);
        viewIdToIndex.put(R.id.changeprofileEdittext01Layout, 12);
        viewIdToIndex.put(R.id.changeprofileEdittext01, 13);
        viewIdToIndex.put(R.id.changeprofileUnder01, 14);
        viewIdToIndex.put(R.id.changeprofileEdittext02Layout, 15);
        viewIdToIndex.put(R.id.changeprofileEdittext02, 16);
        viewIdToIndex.put(R.id.changeprofileBtnFemale, 17);
        viewIdToIndex.put(R.id.changeprofileBtnMale, 18);
        viewIdToIndex.put(R.id.changeprofileUnder02, 19);
        viewIdToIndex.put(R.id.changeprofileEdittext03Layout, 20);
        viewIdToIndex.put(R.id.changeprofileEdittext03, 21);
        viewIdToIndex.put(R.id.changeprofileUnder03, 22);
        viewIdToIndex.put(R.id.changeprofileBtnNext, 23);
        viewIdToIndex.put(R.id.changeprofilePurposeLayout, 24);
        viewIdToIndex.put(R.id.changeprofilePurposeTitle, 25);
        viewIdToIndex.put(R.id.changeprofilePurposeRecycler, 26);
        viewIdToIndex.put(R.id.changeprofilePurposeCancel, 27);
    }
}
