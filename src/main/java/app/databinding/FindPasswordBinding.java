/*
 * Binds the find-password screen, which has a full-screen loading animation, a collapsing toolbar
 * with a top menu, and one text input inside a TextInputLayout with several text views. Sixteen
 * views are looked up by id into slots 1 to 16 of a seventeen-slot array, slot 0 being the
 * CoordinatorLayout root, and handed in superclass order to the constructor of
 * ActivityFindpwBinding. Only the dirtyFlags word is tracked, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public final class FindPasswordBinding extends ActivityFindpwBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The loading animation's container and the animation take slots 1 and 2; slot numbers
        // need only be unique and within the array size, not in layout order.
        sViewsWithIds.put(R.id.lottie_layout_full, 1);
        sViewsWithIds.put(R.id.loading_lottie_full, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar_title_layout, 5);
        sViewsWithIds.put(R.id.toolbar_title_text, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.topmenu_layout, 8);
        sViewsWithIds.put(R.id.topmenu_left, 9);
        sViewsWithIds.put(R.id.topmenu_title, 10);
        sViewsWithIds.put(R.id.topmenu_x, 11);
        sViewsWithIds.put(R.id.findpw_text_01, 12);
        sViewsWithIds.put(R.id.input_findpw_01_layout, 13);
        sViewsWithIds.put(R.id.edittext_findpw_01, 14);
        sViewsWithIds.put(R.id.findpw_input_01_under, 15);
        sViewsWithIds.put(R.id.findpw_btn_next, 16);
    }

    public FindPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 17, null, sViewsWithIds));
    }

    private FindPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input field in slot 14 is cast to ClearEditText and its TextInputLayout wrapper in
        // slot 13 is passed separately; a layout that puts another view type at either id fails
        // here with a ClassCastException.
        super(bindingComponent, root,
                (AppBarLayout) bindings[3],
                (CollapsingToolbarLayout) bindings[4],
                (ClearEditText) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextInputLayout) bindings[13],
                (LottieAnimationView) bindings[2],
                (RelativeLayout) bindings[1],
                (Toolbar) bindings[7],
                (RelativeLayout) bindings[5],
                (TextView) bindings[6],
                (RelativeLayout) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        {
            invalidateAll();
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind: with no variables there are no view
            // properties to set, so afterwards hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing, so no variable passed in reaches the views.
        return true;
    }
}
