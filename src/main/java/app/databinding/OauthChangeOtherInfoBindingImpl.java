/*
 * Turns an inflated view tree into the typed fields of OauthChangeOtherInfoBinding. The tree holds
 * an app bar with a collapsing toolbar, two text input fields, several text views, a scroll
 * container and a recycler. The static table gives each of 22 view ids a slot from 1 to 22, and
 * mapBindings fills a 23-entry array from the tree. The private constructor casts each slot into
 * the parent's argument order. No layout variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * This class extends OauthChangeOtherInfoBinding. Code that needs this binding must use that
 * supertype.
 */
public final class OauthChangeOtherInfoBindingImpl extends OauthChangeOtherInfoBinding  {

    /**
     * Slot numbers follow the table, not the order the parent constructor expects. For example,
     * toolbar_title_text is slot 4 but is the eighteenth view argument, so the table and the casts
     * below must be edited together.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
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
        sViewsWithIds.put(R.id.changeprofileScroll, 10);
        sViewsWithIds.put(R.id.changeprofileLayout, 11);
        sViewsWithIds.put(R.id.changeemailEdittext01Layout, 12);
        sViewsWithIds.put(R.id.changeemailEdittext01, 13);
        sViewsWithIds.put(R.id.changeemailUnder01, 14);
        sViewsWithIds.put(R.id.changeprofileEdittext03Layout, 15);
        sViewsWithIds.put(R.id.changeprofileEdittext03, 16);
        sViewsWithIds.put(R.id.changeprofileUnder03, 17);
        sViewsWithIds.put(R.id.changeprofileBtnNext, 18);
        sViewsWithIds.put(R.id.changeprofilePurposeLayout, 19);
        sViewsWithIds.put(R.id.changeprofilePurposeTitle, 20);
        sViewsWithIds.put(R.id.changeprofilePurposeRecycler, 21);
        sViewsWithIds.put(R.id.changeprofilePurposeCancel, 22);
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports true until invalidateAll in
     * the constructor sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public OauthChangeOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one, because slot 0 holds the root CoordinatorLayout
        // found by its layout tag.
        this(bindingComponent, root, mapBindings(root, 23, null, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class. For example, slot 13 must hold a ClearEditText or
     * this line throws ClassCastException. A slot whose id is absent from the tree stays null and
     * gives a null field.
     */
    private OauthChangeOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (ClearEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (EditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[20]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[17]
            , (CollapsingToolbarLayout) bindings[2]
            , (Toolbar) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root, so the data binding library can return it when asked
        // for the binding of this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Resetting the flag to zero is the whole effect of a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
