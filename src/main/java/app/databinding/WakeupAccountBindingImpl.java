/*
 * Concrete binding for the account wake-up form. It maps 23 views from the layout, passes 22 of
 * them to WakeupAccountBinding in that class's parameter order, clears the root
 * CoordinatorLayout's marker tag and schedules a first rebind. The form has three input groups,
 * for name, birth date and phone. Each group has a TextInputLayout around a ClearEditText, with
 * helper and error texts. A single dirty-flag word reports pending work, and executeBindings only
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

@SuppressWarnings({"unchecked","deprecation"})
public final class WakeupAccountBindingImpl extends WakeupAccountBinding {

    // Ids fill slots 1 to 22 in top-to-bottom order: the toolbar parts, the scroll container, the
    // three input groups, then the next button. Slot 0 is the tagged root.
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
        sViewsWithIds.put(R.id.wakeupaccountLayout, 10);
        sViewsWithIds.put(R.id.wakeupaccountEditTextNameLayout, 11);
        sViewsWithIds.put(R.id.wakeupaccountEditTextName, 12);
        sViewsWithIds.put(R.id.wakeupaccountEditTextNameErr, 13);
        sViewsWithIds.put(R.id.wakeupaccountEditTextBirthLayout, 14);
        sViewsWithIds.put(R.id.wakeupaccountEditTextBirth, 15);
        sViewsWithIds.put(R.id.wakeupaccountEditTextBirthUnder, 16);
        sViewsWithIds.put(R.id.wakeupaccountEditTextBirthErr, 17);
        sViewsWithIds.put(R.id.wakeupaccountEditTextPhoneLayout, 18);
        sViewsWithIds.put(R.id.wakeupaccountEditTextPhone, 19);
        sViewsWithIds.put(R.id.wakeupaccountEditTextPhoneUnder, 20);
        sViewsWithIds.put(R.id.wakeupaccountEditTextPhoneErr, 21);
        sViewsWithIds.put(R.id.wakeupaccountNextBtn, 22);
    }

    // Starts with every bit set so a binding is pending, and the constructor's invalidateAll then
    // narrows the flags to 0x1.
    public long mDirtyFlags = -1L;

    public WakeupAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one. Adding a view means adding an id above and raising
        // this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 23, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private WakeupAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots. Toolbar (slot 5) is passed before
        // toolbar_title_layout (slot 3), and the birth group (slots 14 to 17) comes before the
        // name group (11 to 13). Each cast must match that slot's real view type, or construction
        // throws ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag key, so the
        // binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests a rebind instead of running one now, so the first executeBindings happens after
        // construction.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
