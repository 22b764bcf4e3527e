/*
 * Fills the view fields declared by TicketInformationBinding from an inflated layout with a
 * CoordinatorLayout root and views whose IDs begin with profileLicense. Twenty-three IDs get slots
 * 1 to 23, and mapBindings gathers them into a 24-slot array. The private constructor forwards all
 * twenty-three to the superclass in its parameter order. The root in slot 0 is only cleared of its
 * tag, then tagged with this binding before invalidateAll marks it dirty. Rebinding does no view
 * work; executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ProfileLicenseBinding extends TicketInformationBinding {

    /**
     * Only one top menu ID, topmenu_left at slot 3, appears here, alongside the profileScroll and
     * profileLayout containers at slots 1 and 2. The remaining slots, 4 to 23, are all
     * profileLicense views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileScroll, 1);
        sViewsWithIds.put(R.id.profileLayout, 2);
        sViewsWithIds.put(R.id.topmenu_left, 3);
        sViewsWithIds.put(R.id.profileLicenseTitleLayout, 4);
        sViewsWithIds.put(R.id.profileLicenseTitle, 5);
        sViewsWithIds.put(R.id.profileLicenseBtn, 6);
        sViewsWithIds.put(R.id.profileLicenseLayout, 7);
        sViewsWithIds.put(R.id.profileLicenseNoInfo, 8);
        sViewsWithIds.put(R.id.profileLicenseText, 9);
        sViewsWithIds.put(R.id.profileLicenseInfo, 10);
        sViewsWithIds.put(R.id.profileLicenseUse, 11);
        sViewsWithIds.put(R.id.profileLicenseUseIc, 12);
        sViewsWithIds.put(R.id.profileLicenseUseText, 13);
        sViewsWithIds.put(R.id.profileLicenseUseTerm, 14);
        sViewsWithIds.put(R.id.profileLicenseUseChangeDay, 15);
        sViewsWithIds.put(R.id.profileLicenseUseChangeName, 16);
        sViewsWithIds.put(R.id.profileLicenseUseRight, 17);
        sViewsWithIds.put(R.id.profileLicenseBtnText, 18);
        sViewsWithIds.put(R.id.profileLicenseLine, 19);
        sViewsWithIds.put(R.id.profileLicenseChangeLayout, 20);
        sViewsWithIds.put(R.id.profileLicenseChange, 21);
        sViewsWithIds.put(R.id.profileLicenseMykLayout, 22);
        sViewsWithIds.put(R.id.profileLicenseMyk, 23);
    }

    public ProfileLicenseBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest slot, 23 (profileLicenseMyk), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 24, null, sViewsWithIds));
    }
    private ProfileLicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass constructor's, not slot order. It starts with profileLayout
        // (slot 2) and ends with the NestedScrollView at slot 1 and the ImageView at slot 3.
        // Swapping two arguments of the same type would compile but bind the wrong views.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The cast before this line requires a CoordinatorLayout root. Storing this binding under
        // the dataBinding tag lets DataBindingUtil.getBinding find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means pending.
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
            // No view values exist to set, so only the flag is cleared and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
