/*
 * Fills the view fields declared by ProfileBinding from an inflated layout whose root is a
 * RelativeLayout. A static table assigns each of 46 view IDs a slot from 1 to 46.
 * ViewDataBinding.mapBindings walks the inflated tree to fill a 47-slot array, with the root in
 * slot 0. The private constructor then hands those slots to the superclass in its parameter order,
 * tags the root with this binding and marks it dirty. The dirty-flag methods follow the usual
 * cycle of invalidateAll, a scheduled rebind and executeBindings, but no view values are computed,
 * so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ActivityProfileBinding extends ProfileBinding {

    /**
     * Maps a view's R.id to its slot in the bindings array. Each slot must be unique and below the
     * 47 passed to mapBindings. If the layout lacks one of these IDs, its slot stays null and the
     * superclass receives null for that field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileMenuLayout, 1);
        sViewsWithIds.put(R.id.profileMenu, 2);
        sViewsWithIds.put(R.id.profileMenuTitle, 3);
        sViewsWithIds.put(R.id.profileMenu01, 4);
        sViewsWithIds.put(R.id.profileMenu02, 5);
        sViewsWithIds.put(R.id.profileMenu03, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.toolbar_title_layout, 9);
        sViewsWithIds.put(R.id.toolbar_title_text, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.topmenu_layout, 12);
        sViewsWithIds.put(R.id.topmenu_left, 13);
        sViewsWithIds.put(R.id.topmenu_title, 14);
        sViewsWithIds.put(R.id.topmenu_x, 15);
        sViewsWithIds.put(R.id.profileScroll, 16);
        sViewsWithIds.put(R.id.profileLayout, 17);
        sViewsWithIds.put(R.id.profileMainLayout, 18);
        sViewsWithIds.put(R.id.profileMainText, 19);
        sViewsWithIds.put(R.id.profileMainNameLayout, 20);
        sViewsWithIds.put(R.id.profileMainName, 21);
        sViewsWithIds.put(R.id.profileAccountLayout, 22);
        sViewsWithIds.put(R.id.profileSnsBtn, 23);
        sViewsWithIds.put(R.id.profileSnsLayout, 24);
        sViewsWithIds.put(R.id.profileSnsIcon, 25);
        sViewsWithIds.put(R.id.profileSnsText, 26);
        sViewsWithIds.put(R.id.profileEmailLayout, 27);
        sViewsWithIds.put(R.id.profileEmailTitle, 28);
        sViewsWithIds.put(R.id.profileEmail, 29);
        sViewsWithIds.put(R.id.profilePwChangeLayout, 30);
        sViewsWithIds.put(R.id.profilePwChange, 31);
        sViewsWithIds.put(R.id.profileInfoLayout, 32);
        sViewsWithIds.put(R.id.profileInfoEditBtn, 33);
        sViewsWithIds.put(R.id.profileInfoName, 34);
        sViewsWithIds.put(R.id.profileInfoGender, 35);
        sViewsWithIds.put(R.id.profileInfoBirth, 36);
        sViewsWithIds.put(R.id.profileContactPhone, 37);
        sViewsWithIds.put(R.id.contactInfoEditBtn, 38);
        sViewsWithIds.put(R.id.profileContactEmailTitle, 39);
        sViewsWithIds.put(R.id.profileContactEmail, 40);
        sViewsWithIds.put(R.id.profileInfoFav, 41);
        sViewsWithIds.put(R.id.chatProfileInfoLayout, 42);
        sViewsWithIds.put(R.id.chatProfileInfoEditBtn, 43);
        sViewsWithIds.put(R.id.chatProfileInfoNicknameLayout, 44);
        sViewsWithIds.put(R.id.chatProfileInfoNickname, 45);
        sViewsWithIds.put(R.id.withdraw, 46);
    }

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 47 is the array size: the highest slot in sViewsWithIds is 46 (withdraw), plus slot 0
        // for the root. The null argument means no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 47, null, sViewsWithIds));
    }
    private ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the superclass constructor's parameters, not in slot order:
        // bindings[7] (appBarLayout) comes first and bindings[46] (withdraw) comes last. Each cast
        // throws ClassCastException if the view with that ID has another type. Swapping two
        // arguments of the same type would still compile but would bind the wrong views.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[46]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The line before casts slot 0 to RelativeLayout, so the layout root must be one, and it
        // clears the tag that mapBindings read. Storing the binding under the dataBinding tag lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // A write to a plain long is not guaranteed to be atomic in Java without it.
        synchronized(this) {
                // Bit 0 is the only flag ever set. During construction this replaces the all-ones
                // initial value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, for example 0x1 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored. Every variableId, known or not, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
