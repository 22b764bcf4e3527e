/*
 * Concrete binding for activity_changephone. Its constructor has ViewDataBinding.mapBindings scan
 * the inflated tree into an array whose slots are chosen by the id table below, then hands those
 * slots to the abstract parent as typed views. It then registers itself on the root view and marks
 * itself dirty. The dirty-flag methods only track whether a rebind is pending, and executeBindings
 * writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ActivityChangephoneBindingImpl extends ActivityChangephoneBinding  {

    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view; slot 0
     * holds the top RelativeLayout, so table values start at 1. For example, R.id.changephoneBtn01
     * maps to 9, and the constructor passes bindings[9] as the first view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changephoneScroll, 1);
        sViewsWithIds.put(R.id.topmenu_layout, 2);
        sViewsWithIds.put(R.id.topmenu_left, 3);
        sViewsWithIds.put(R.id.toolbar_title_layout, 4);
        sViewsWithIds.put(R.id.toolbar_title_text, 5);
        sViewsWithIds.put(R.id.phone_input_layout_01, 6);
        sViewsWithIds.put(R.id.changephoneEdittext01Layout, 7);
        sViewsWithIds.put(R.id.changephoneEdittext01, 8);
        sViewsWithIds.put(R.id.changephoneBtn01, 9);
        sViewsWithIds.put(R.id.changephoneErr01, 10);
        sViewsWithIds.put(R.id.phone_input_layout_02, 11);
        sViewsWithIds.put(R.id.changephoneEdittext02Layout, 12);
        sViewsWithIds.put(R.id.changephoneEdittext02, 13);
        sViewsWithIds.put(R.id.changephoneTime, 14);
        sViewsWithIds.put(R.id.changephoneBtn02, 15);
        sViewsWithIds.put(R.id.changephone_under02, 16);
        sViewsWithIds.put(R.id.changephone_err02, 17);
        sViewsWithIds.put(R.id.changephone_confirm_layout_01, 18);
        sViewsWithIds.put(R.id.changephone_confirm_layout_01_title, 19);
        sViewsWithIds.put(R.id.changephone_confirm_layout_01_msg, 20);
        sViewsWithIds.put(R.id.changephone_confirm_layout_02, 21);
        sViewsWithIds.put(R.id.changephone_confirm_layout_02_ic, 22);
        sViewsWithIds.put(R.id.changephone_confirm_layout_02_text, 23);
        sViewsWithIds.put(R.id.changephone_confirm_layout_02_login, 24);
        sViewsWithIds.put(R.id.changephone_confirm_layout_02_login_img, 25);
        sViewsWithIds.put(R.id.changephoneBtnNext, 26);
    }

    public ActivityChangephoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size: slots 1 to 26 from the table plus slot 0. Adding a view id with a
        // higher slot needs this count raised to keep that slot in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 27, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
     * a slot whose view has another class throws ClassCastException here.
     */
    private ActivityChangephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (kr.co.lanvetec.app.util.ClearEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // After the preceding call clears the plain tag of the slot 0 view, this stores the
        // binding on the root under the library's dataBinding key, where the library looks it up
        // for an already bound view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so the first pass is scheduled during
        // construction.
        invalidateAll();

    }

    /**
     * Replaces the whole flag word with 1 under the lock, dropping any other bits, and calls
     * requestRebind only after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With flags at 1 after invalidateAll this returns true; once executeBindings sets them to 0
     * it returns false.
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
        return variableSet;
    }

    /**
     * Only clears the dirty flags under the lock, so hasPendingBindings turns false until the next
     * invalidateAll.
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
