/*
 * Fills the view fields declared by OauthFindPwBinding from an inflated layout whose root is a
 * CoordinatorLayout. Nineteen view IDs get slots 1 to 19, mapBindings collects them into a 20-slot
 * array with the root in slot 0, and the private constructor forwards slots 1 to 19 to the
 * superclass. The root itself is not forwarded; it is only cleared of its tag and used to store
 * this binding. Construction ends with invalidateAll, and the later executeBindings only clears
 * the dirty flag because no view values are computed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class OauthFindPwBindingImpl extends OauthFindPwBinding {

    /**
     * Slots 1 to 9 are the app bar, toolbar and top menu views. Slots 10 to 19 are find_pw_text_02
     * and three find_pw rows, each with a layout, an icon and a text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.topmenu_layout, 6);
        sViewsWithIds.put(R.id.topmenu_left, 7);
        sViewsWithIds.put(R.id.topmenu_title, 8);
        sViewsWithIds.put(R.id.topmenu_x, 9);
        sViewsWithIds.put(R.id.find_pw_text_02, 10);
        sViewsWithIds.put(R.id.find_pw_layout_01, 11);
        sViewsWithIds.put(R.id.find_pw_01_icon, 12);
        sViewsWithIds.put(R.id.find_pw_01_text, 13);
        sViewsWithIds.put(R.id.find_pw_layout_02, 14);
        sViewsWithIds.put(R.id.find_pw_02_icon, 15);
        sViewsWithIds.put(R.id.find_pw_02_text, 16);
        sViewsWithIds.put(R.id.find_pw_layout_03, 17);
        sViewsWithIds.put(R.id.find_pw_03_icon, 18);
        sViewsWithIds.put(R.id.find_pw_03_text, 19);
    }

    public OauthFindPwBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the highest slot, 19 (find_pw_03_text), plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 20, null, sViewsWithIds));
    }
    private OauthFindPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded in the superclass's parameter order: the app bar pair (1, 2), the icon/text
        // pairs for rows 01 to 03 (12-13, 15-16, 18-19), the three row layouts (11, 14, 17), the
        // text at slot 10, then the toolbar and top menu views (5, 3, 4, 6 to 9).
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The preceding cast requires the layout root to be a CoordinatorLayout. The tag set here
        // is what DataBindingUtil.getBinding reads back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the long flag, which Java does not guarantee to write atomically
                // without it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including 0x1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held, and every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
