/*
 * Builds the fragment_league binding from an inflated view tree and keeps it in step with the
 * included frag_nav_view binding. The public constructor has mapBindings walk the root into a
 * 14-slot array, using the static include table and id-to-slot map, and the private constructor
 * casts each slot into a field of the base class. A dirtyFlags value, guarded by synchronizing on
 * this, marks pending work. invalidateAll sets it and requests a rebind, executeBindings clears it
 * and then runs the included binding, and hasPendingBindings reports pending work on either side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import kr.co.lanvetec.app.R;

public final class FragmentLeagueBindingImpl extends FragmentLeagueBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);

   public static final SparseIntArray viewIdIndexes;
   public long dirtyFlags;

   static {
      // The include sits under the view in slot 0 with tag name frag_nav_view, and its binding
      // goes into slot 1, which is why the constructor casts bindings[1] to FragNavViewBinding.
      includedLayouts.setIncludes(0, new String[]{"frag_nav_view"}, new int[]{1}, new int[]{R.layout.frag_nav_view});
      // Maps each view id to its array slot, starting at 2 because slot 0 is the root and slot 1
      // the included binding; for example, R.id.leagueDetailEmpty lands in slot 13.
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(R.id.appBarLayout, 2);
      viewIdIndexes.put(R.id.collapsingToolbarLayout, 3);
      viewIdIndexes.put(R.id.toolbar_title_layout, 4);
      viewIdIndexes.put(R.id.toolbar_title_text, 5);
      viewIdIndexes.put(R.id.type_recycler, 6);
      viewIdIndexes.put(R.id.toolbar, 7);
      viewIdIndexes.put(R.id.topmenu_layout, 8);
      viewIdIndexes.put(R.id.toolbar_type_recycler, 9);
      viewIdIndexes.put(R.id.leagueScroll, 10);
      viewIdIndexes.put(R.id.league_layout, 11);
      viewIdIndexes.put(R.id.leagueDetailRecycler, 12);
      viewIdIndexes.put(R.id.leagueDetailEmpty, 13);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // The flags are cleared under the lock before the included binding runs, so an
         // invalidateAll that arrives during that run sets them again instead of being lost.
         this.dirtyFlags = 0L;
      }
      // This binding evaluates no expressions of its own; the included binding's pending bindings
      // are the only work.
      this.fragNavView.executeBindingsInternal();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 2 is nonzero, so hasPendingBindings reports true until executeBindings clears it.
         this.dirtyFlags = 2L;
      }
      // The included binding is invalidated as well, and then a rebind of this binding is
      // scheduled.
      this.fragNavView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Checked outside the lock; a pending rebind in the included layout alone is enough to
      // return true.
      if (this.fragNavView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so that the included layout follows the same lifecycle owner.
      this.fragNavView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Returns true for any variableId and keeps no reference to value.
      return true;
   }

   public FragmentLeagueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 14 slots: the root at 0, the included binding at 1, and the views listed
      // in viewIdIndexes at 2 through 13.
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, includedLayouts, viewIdIndexes));
   }

   private FragmentLeagueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slots are read out of order to match the base constructor's parameters; for example,
      // bindings[13] becomes leagueDetailEmpty, the fourth view argument.
      super(bindingComponent, root, (AppBarLayout)bindings[2], (CollapsingToolbarLayout)bindings[3], (FragNavViewBinding)bindings[1], (LinearLayout)bindings[13], (RecyclerView)bindings[12], (RelativeLayout)bindings[11], (NestedScrollView)bindings[10], (Toolbar)bindings[7], (RelativeLayout)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[9], (RelativeLayout)bindings[8], (RecyclerView)bindings[6]);
      // The invalidateAll call at the end of this constructor replaces this value with 2.
      this.dirtyFlags = -1L;
      // the included binding keeps a reference to this binding as its container
      ViewDataBinding fragNavView = this.fragNavView;
      if (fragNavView != null) {
         fragNavView.mContainingBinding = this;
      }
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Schedules the first rebind, which also reaches the included layout.
      this.invalidateAll();
   }
}
