/*
 * Concrete binding, extending OauthValidateMemberBinding, that finds 26 views under a
 * CoordinatorLayout root in one pass and keeps a dirty flag for the data-binding rebind cycle. The
 * static table fixes the array slot for each id, and the private constructor casts those slots
 * into the 26 superclass fields. invalidateAll, hasPendingBindings and executeBindings read and
 * write the shared flag under a lock. A rebind updates no view; it only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ValidateMemberBindingImpl extends OauthValidateMemberBinding {

    /**
     * Ids map to slots 1 to 26, leaving slot 0 for the root, hence the size of 27 given to
     * mapBindings. Adding a view requires a new entry here, a larger size and a new constructor
     * argument.
     */
    @Nullable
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
        sViewsWithIds.put(R.id.validateMemberLayout01, 10);
        sViewsWithIds.put(R.id.validateMemberMsg01, 11);
        sViewsWithIds.put(R.id.validateMemberEditTextNameLayout, 12);
        sViewsWithIds.put(R.id.validateMemberEditTextName, 13);
        sViewsWithIds.put(R.id.validateMemberEditTextNameErr, 14);
        sViewsWithIds.put(R.id.validateMemberInputLayout01, 15);
        sViewsWithIds.put(R.id.validateMemberEdittext01Layout, 16);
        sViewsWithIds.put(R.id.validateMemberEdittext01, 17);
        sViewsWithIds.put(R.id.validateMemberBtnNext, 18);
        sViewsWithIds.put(R.id.validateMemberSignUp, 19);
        sViewsWithIds.put(R.id.validateMemberLayout02, 20);
        sViewsWithIds.put(R.id.validateMemberMsg02, 21);
        sViewsWithIds.put(R.id.validateMemberEmailLayout, 22);
        sViewsWithIds.put(R.id.validateMemberEmailTitle, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.validateMemberBtnLogin, 25);
        sViewsWithIds.put(R.id.validateMemberBtnFind, 26);
    }

    public ValidateMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 27, null, sViewsWithIds));
    }
    private ValidateMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. After the top-menu
        // views come bindings[26] (R.id.validateMemberBtnFind), then bindings[25] and
        // bindings[18]. Slots 13 and 17 are cast to ClearEditText and slot 16 to TextInputLayout,
        // so the layout must use those widget types at those ids.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and requestRebind runs after the lock is
                // released to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because the field starts at
            // all ones and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock the other methods use, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
