/*
 * Concrete binding for ActivityOauthValidateMyBinding. A static table maps each view id to a slot,
 * and the constructor uses that table to collect the views and hand them to the superclass. No
 * variables feed the views, so the dirty-flag methods only record whether a rebind is pending.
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

public final class ActivityOauthValidateMyBindingImpl extends ActivityOauthValidateMyBinding {
   @NonNull
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Goes nonzero when a rebind is requested and back to 0 once executeBindings runs;
    * hasPendingBindings reports exactly that test.
    */
   public long mDirtyFlags;

   static {
      // Slot numbers index the array built by mapBindings. Slot 0 is taken by the root view and
      // the highest slot here is 17, which is why the array size passed below is 18.
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
      sViewsWithIds.put(R.id.toolbar_title_layout, 3);
      sViewsWithIds.put(R.id.toolbar_title_text, 4);
      sViewsWithIds.put(R.id.toolbar, 5);
      sViewsWithIds.put(R.id.topmenu_layout, 6);
      sViewsWithIds.put(R.id.topmenu_left, 7);
      sViewsWithIds.put(R.id.topmenu_title, 8);
      sViewsWithIds.put(R.id.topmenu_x, 9);
      sViewsWithIds.put(R.id.validateMemberLayout01, 10);
      sViewsWithIds.put(R.id.validate_my_msg_0101, 11);
      sViewsWithIds.put(R.id.validate_my_layout_01, 12);
      sViewsWithIds.put(R.id.validate_my_01_icon, 13);
      sViewsWithIds.put(R.id.validate_my_01_text, 14);
      sViewsWithIds.put(R.id.validate_my_layout_02, 15);
      sViewsWithIds.put(R.id.validate_my_02_icon, 16);
      sViewsWithIds.put(R.id.validate_my_02_text, 17);
   }

   public ActivityOauthValidateMyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 18, null, sViewsWithIds));
   }

   private ActivityOauthValidateMyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // Indexes follow the superclass parameter order, not the table order; for example, the
      // Toolbar in slot 5 is the third view passed. A wrong index of a different type fails the
      // cast, but one of the same type silently binds the wrong view.
      super(bindingComponent, root, (AppBarLayout)bindings[1], (CollapsingToolbarLayout)bindings[2], (Toolbar)bindings[5], (RelativeLayout)bindings[3], (TextView)bindings[4], (RelativeLayout)bindings[6], (ImageView)bindings[7], (TextView)bindings[8], (ImageView)bindings[9], (RelativeLayout)bindings[10], (ImageView)bindings[13], (TextView)bindings[14], (ImageView)bindings[16], (TextView)bindings[17], (RelativeLayout)bindings[12], (RelativeLayout)bindings[15], (TextView)bindings[11]);
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      // tags the root view with its binding
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Replaces the -1 set above with 1 and schedules a rebind, so the binding starts out with a
      // pending pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Accepts any id without storing the value, and executeBindings reads no variable.
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
