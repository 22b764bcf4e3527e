/*
 * Builds the concrete binding for the activity_oauth_registration_other_info layout. A static
 * table maps each view id to a slot. mapBindings fills a 25-entry array from the root, and the
 * private constructor casts each slot into the parent's public fields. The binding holds no
 * variables, so its only state is the dirty-flag word, and every read and write of it locks on the
 * binding. The word starts with all bits set, invalidateAll sets it to 1 at the end of
 * construction, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * Binding for activity_oauth_registration_other_info; it maps 24 id-bearing views onto
 * ActivityOauthRegistrationOtherInfoBinding fields.
 */
public final class ActivityOauthRegistrationOtherInfoBindingImpl extends ActivityOauthRegistrationOtherInfoBinding  {

    /**
     * Static and shared by every instance; the static block fills it once when the class loads,
     * before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indexes into the bindings array; 0 is the root CoordinatorLayout, so
        // the array size is 25.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        // Each put pairs one view id with one slot; putting the same id twice keeps only the later
        // slot, which leaves the earlier index null in the bindings array.
        sViewsWithIds.put(R.id.changeprofileScroll, 10);
        sViewsWithIds.put(R.id.changeprofileLayout, 11);
        sViewsWithIds.put(R.id.changeprofileComment, 12);
        sViewsWithIds.put(R.id.changeemailEdittext01Layout, 13);
        sViewsWithIds.put(R.id.changeemailEdittext01, 14);
        sViewsWithIds.put(R.id.changeemailUnder01, 15);
        sViewsWithIds.put(R.id.changeprofileEdittext03Layout, 16);
        sViewsWithIds.put(R.id.changeprofileEdittext03, 17);
        sViewsWithIds.put(R.id.changeprofileUnder03, 18);
        sViewsWithIds.put(R.id.changeprofileBtnNext, 19);
        sViewsWithIds.put(R.id.changeprofileBtnCancel, 20);
        sViewsWithIds.put(R.id.changeprofilePurposeLayout, 21);
        sViewsWithIds.put(R.id.changeprofilePurposeTitle, 22);
        sViewsWithIds.put(R.id.changeprofilePurposeRecycler, 23);
        sViewsWithIds.put(R.id.changeprofilePurposeCancel, 24);
    }

    public ActivityOauthRegistrationOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 25 must exceed the largest slot, 24, or that view has no place.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 25, null, sViewsWithIds));
    }
    private ActivityOauthRegistrationOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot numbers: for example slot 14, the
        // ClearEditText, precedes slot 13, its TextInputLayout.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ClearEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Done after all fields are set so lookups from the view see a complete binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the root is tagged and every field is assigned, so the first rebind
        // is requested on a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the rebind it schedules calls executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts at all bits
     * set and invalidateAll leaves it at 1.
     */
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
            // No variables exist, yet every id is reported as set.
            return variableSet;
    }

    /**
     * Touches no view, since the layout binds no expressions. After it runs, hasPendingBindings
     * returns false until invalidateAll is called again.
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
