/*
 * Binds a CoordinatorLayout-rooted screen to typed fields of OauthIntergrationOkBinding. The
 * screen has an app bar with toolbar and top menu, a message block, an e-mail row and a button.
 * mapBindings fills a 16-slot array of views from the id table, and the private constructor hands
 * those views, cast to their widget types, to the parent. No variables or expressions are
 * declared, so dirtyFlags is the only state. invalidateAll sets it to 1, executeBindings clears it
 * to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class IntergrationOkBinding extends OauthIntergrationOkBinding {

    /**
     * Gives the 15 ids slots 1 through 15; slot 0 is left for the root view.
     */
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
        sViewsWithIds.put(R.id.intergrationOkLayout02, 10);
        sViewsWithIds.put(R.id.intergrationOkMsg02, 11);
        sViewsWithIds.put(R.id.intergrationOkEmailLayout, 12);
        sViewsWithIds.put(R.id.intergrationOkEmailTitle, 13);
        sViewsWithIds.put(R.id.intergrationOkEmail, 14);
        sViewsWithIds.put(R.id.intergrationOkBtn, 15);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public IntergrationOkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the 15 table slots plus slot 0 for the root. It must grow
        // whenever an id is added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 16, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds (0 is the root)
    private IntergrationOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the button in slot 15 is passed third. A cast that does not match the layout's view type
        // throws ClassCastException.
        super(bindingComponent, root
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[11]
                , (Toolbar) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so a later
        // lookup of the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a rebind; the rebind reaches executeBindings(), which clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing in the layout bound to data, executing the bindings amounts to clearing
            // the pending flag.
            dirtyFlags = 0;
        }
    }

}
