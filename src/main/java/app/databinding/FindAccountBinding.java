/*
 * Binds the find-account screen: nineteen views named by resource id are looked up from the
 * inflated tree into slots 1 to 19 of a twenty-slot array, slot 0 being the CoordinatorLayout
 * root, and passed as typed views to the superclass constructor. The public constructor does the
 * lookup and the private one consumes the array, then marks the binding dirty. No variables are
 * bound; the dirtyFlags word only tracks whether executeBindings has run since the last
 * invalidateAll.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class FindAccountBinding extends ActivityOauthFindAccountBinding {
    /**
     * Slot numbers here must stay below the count of 20 given to mapBindings, or the lookup would
     * index past the array it fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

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
        sViewsWithIds.put(R.id.find_account_text_02, 10);
        sViewsWithIds.put(R.id.find_account_layout_01, 11);
        sViewsWithIds.put(R.id.find_account_01_icon, 12);
        sViewsWithIds.put(R.id.find_account_01_text, 13);
        sViewsWithIds.put(R.id.find_account_layout_02, 14);
        sViewsWithIds.put(R.id.find_account_02_icon, 15);
        sViewsWithIds.put(R.id.find_account_02_text, 16);
        sViewsWithIds.put(R.id.find_account_layout_03, 17);
        sViewsWithIds.put(R.id.find_account_03_icon, 18);
        sViewsWithIds.put(R.id.find_account_03_text, 19);
    }

    public FindAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 20, null, sViewsWithIds));
    }

    private FindAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: for
        // example the first option's icon in slot 12 comes third, right after the collapsing
        // toolbar in slot 2, so adding a view means changing both the id map and this list.
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[2],
                (ImageView) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[17],
                (TextView) bindings[10],
                (Toolbar) bindings[5],
                (RelativeLayout) bindings[3],
                (TextView) bindings[4],
                (RelativeLayout) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[9]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        {
            invalidateAll();
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings and invalidateAll write under, so a
            // caller sees either the cleared or the dirty value and never a half-written long.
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
        return true;
    }
}
