/*
 * Concrete binding for the home fragment layout, which holds one included layout, frag_nav_view,
 * besides its own views. The static tables tell mapBindings where each view and the include's
 * binding go, and the constructor links the included binding back to this one. Invalidation, the
 * pending check, the lifecycle owner and the rebind are each applied to this binding and then
 * forwarded to fragNavView. That forwarding is what lets one rebind of the fragment also refresh
 * the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in all. setIncludes(0, ...) states that the include tagged
        // frag_nav_view sits under slot 0, the root, and that its binding, built from
        // R.layout.frag_nav_view, goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"frag_nav_view"},
            new int[] {1},
            new int[] {R.layout.frag_nav_view});
        // Plain views take slots 2 to 13, after the root at 0 and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbar_title_layout, 4);
        sViewsWithIds.put(R.id.toolbarTitleImage, 5);
        sViewsWithIds.put(R.id.toolbarTitleIcTicket, 6);
        sViewsWithIds.put(R.id.toolbarTitleIcSearch, 7);
        sViewsWithIds.put(R.id.toolbarTitleIcMy, 8);
        sViewsWithIds.put(R.id.homeConsentNoti, 9);
        sViewsWithIds.put(R.id.v_refresh, 10);
        sViewsWithIds.put(R.id.homeScroll, 11);
        sViewsWithIds.put(R.id.homeNotiViewPager, 12);
        sViewsWithIds.put(R.id.homeRecycler, 13);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For the include, mapBindings stores a FragNavViewBinding in bindings[1] rather than a
        // View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the include's binding type and slot 10 to SSPullToRefreshLayout. The
        // rest follow the superclass parameter order; for example, bindings[9], mapped from
        // R.id.homeConsentNoti, is the only TextView argument.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (app.databinding.FragNavViewBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.simform.refresh.SSPullToRefreshLayout) bindings[10]
            );
        // the included layout's binding reports to this one
        if (this.fragNavView != null) {
            this.fragNavView.mContainingBinding = this;
        }

        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses bit 0x2 for its own state. Invalidating also marks the included
                // binding dirty, so both are refreshed on the next rebind.
                mDirtyFlags = 0x2L;
        }
        fragNavView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller that checks only
        // the outer binding still sees the child's state.
        if (fragNavView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        fragNavView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The outer binding updates no view itself. It clears its flag and then runs the included
        // binding's pending work, which is how one rebind here reaches frag_nav_view.
        fragNavView.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
