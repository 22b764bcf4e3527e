/*
 * Binds a layout made of a ConstraintLayout root, an AppCompatImageView and a FrameLayout, whose
 * fields live in the PlayerChatViewBinding base class, and tracks whether a rebind is pending. The
 * constructor maps the root into three slots using the id table from the static block, passes them
 * to the base constructor, tags root with this binding and invalidates once. There are no
 * variables or included layouts, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import kr.co.lanvetec.app.R;

public final class PlayerChatBinding extends PlayerChatViewBinding {
   /**
    * Filled by the static block below during class initialization, so the map is complete before
    * any constructor reads it.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 0 means the whole layout must be rebound; requestRebind() then schedules that rebind.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Set to 1 by invalidateAll and back to 0 only by executeBindings, with no other layout
         // to check.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      viewIdIndexes.put(R.id.ivLive, 1);
      viewIdIndexes.put(R.id.sb_fragment_container, 2);
   }

   public PlayerChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0, ivLive at 1 and sb_fragment_container at 2; no include table
      // is passed.
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdIndexes));
   }

   private PlayerChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (FrameLayout)bindings[2]);
      this.dirtyFlags = -1L;
      // Clears the plain tag on playerChatView before the binding is stored on root under the
      // dataBinding key.
      this.playerChatView.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }
}
