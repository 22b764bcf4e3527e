/*
 * Concrete binding for activity_setfavleague: it finds the layout's views in a single pass over
 * the view tree and keeps a dirty flag that drives the data-binding rebind cycle. The static
 * id-to-slot table tells ViewDataBinding.mapBindings which array index each view goes into. The
 * private constructor casts those slots into the superclass fields, and the public methods read
 * and write the flag under a lock. A rebind touches no view and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class ActivitySetFavLeagueBindingImpl extends ActivitySetFavLeagueBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * indexes run from 1 to 19 and the size passed to mapBindings is 20.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar_title_layout, 3);
        sViewsWithIds.put(R.id.toolbar_title_text, 4);
        sViewsWithIds.put(R.id.setfavleagueMsg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topmenu_layout, 7);
        sViewsWithIds.put(R.id.topmenu_left, 8);
        sViewsWithIds.put(R.id.topmenu_title, 9);
        sViewsWithIds.put(R.id.topmenu_x, 10);
        sViewsWithIds.put(R.id.setfavleagueScroll, 11);
        sViewsWithIds.put(R.id.setfavleagueLayout, 12);
        sViewsWithIds.put(R.id.setfavleagueDetailRecycler, 13);
        sViewsWithIds.put(R.id.setfavleagueSelectLayout, 14);
        sViewsWithIds.put(R.id.setfavleagueSelectRecycler, 15);
        sViewsWithIds.put(R.id.setfavleaugeSaveBtn, 16);
        sViewsWithIds.put(R.id.setfavleaugeMarkLayout, 17);
        sViewsWithIds.put(R.id.setfavleaugeMarkText, 18);
        sViewsWithIds.put(R.id.setfavleaugeMarkImg, 19);
    }

    public ActivitySetFavLeagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 20-element array, so the private
        // constructor can cast every slot without any further lookups. A table entry that
        // disagrees with the layout shows up as a ClassCastException or a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 20, null, sViewsWithIds));
    }
    private ActivitySetFavLeagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order. For example,
        // R.id.setfavleagueDetailRecycler maps to 13, and bindings[13] becomes the third view
        // argument, setfavleagueDetailRecycler.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Storing this binding under the library's dataBinding tag lets DataBindingUtil.getBinding
        // on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 under the lock. requestRebind then schedules executeBindings
                // instead of running it right away.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with, so this returns true from construction until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock is all a rebind does here. No view is updated, and
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
