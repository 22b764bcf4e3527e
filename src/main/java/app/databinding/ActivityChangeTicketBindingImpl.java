/*
 * Binds the change-ticket screen layout, which has no variables: a thirteen-slot table maps view
 * ids and one included imple_changeticket layout to the parent's fields. Each lifecycle step is
 * mirrored onto the included ChangeTicketBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's flag and then on the included
 * one. The public constructor resolves the views with mapBindings and hands the array to the
 * private one. That constructor links the include back to this binding, tags the root and
 * schedules the first bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import kr.co.lanvetec.app.R;

public final class ActivityChangeTicketBindingImpl extends ActivityChangeTicketBinding {
   /**
    * Thirteen slots, one include: slot 1 holds imple_changeticket and its binding goes in slot 2.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

   public static final SparseIntArray viewIdIndexes;
   public long dirtyFlags;

   static {
      includedLayouts.setIncludes(1, new String[]{"imple_changeticket"}, new int[]{2}, new int[]{R.layout.imple_changeticket});
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(R.id.appBarLayout, 3);
      viewIdIndexes.put(R.id.collapsingToolbarLayout, 4);
      viewIdIndexes.put(R.id.toolbar_title_layout, 5);
      viewIdIndexes.put(R.id.toolbar_title_text, 6);
      viewIdIndexes.put(R.id.toolbar, 7);
      viewIdIndexes.put(R.id.topmenu_layout, 8);
      viewIdIndexes.put(R.id.topmenu_left, 9);
      viewIdIndexes.put(R.id.topmenu_title, 10);
      viewIdIndexes.put(R.id.topmenu_x, 11);
      viewIdIndexes.put(R.id.changeticketScroll, 12);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Runs the included binding's pending work inside this pass, so one executeBindings call
      // covers both layouts.
      this.impleChangeTicket.executeBindingsInternal();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is this binding's invalidate-all bit; the included binding is invalidated
         // separately.
         this.dirtyFlags = 2L;
      }
      // The include is invalidated before requestRebind, so the scheduled pass finds both bindings
      // dirty.
      this.impleChangeTicket.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if either this binding or the included one has work left.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.impleChangeTicket.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so that the included layout follows the same lifecycle owner as this screen.
      this.impleChangeTicket.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Any variable id is reported as set, since this layout declares no variables.
      return true;
   }

   public ActivityChangeTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 must equal the size given to includedLayouts: slots 0 to 12, covering the root, the
      // include's parent, the included binding and the ten mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 13, includedLayouts, viewIdIndexes));
   }

   private ActivityChangeTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Array order must match viewIdIndexes and the include: slot 0 root, 1 changeticketLayout, 2
      // included binding.
      super(bindingComponent, root, (AppBarLayout)bindings[3], (LinearLayout)bindings[1], (NestedScrollView)bindings[12], (CollapsingToolbarLayout)bindings[4], (ChangeTicketBinding)bindings[2], (Toolbar)bindings[7], (RelativeLayout)bindings[5], (TextView)bindings[6], (RelativeLayout)bindings[8], (ImageView)bindings[9], (TextView)bindings[10], (ImageView)bindings[11]);
      // All bits stay set until invalidateAll, at the end of this constructor, narrows the flags
      // to 2.
      this.dirtyFlags = -1L;
      // Slot 1 is the include's parent LinearLayout; its tag is cleared once the views are mapped.
      this.changeticketLayout.setTag((Object)null);
      // the included binding keeps a reference to this binding as its container
      ViewDataBinding impleChangeTicket = this.impleChangeTicket;
      if (impleChangeTicket != null) {
         impleChangeTicket.mContainingBinding = this;
      }
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      // Tagging the root lets a later bind on this view find this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }
}
