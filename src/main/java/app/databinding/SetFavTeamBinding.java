/*
 * Concrete binding for ActivitySetfavteamBinding. Twenty-one view ids map to slots 1 to 21, and
 * mapBindings fills a 22-slot array with slot 0 as the root. The constructor casts each slot into
 * the superclass parameter it belongs to. With no variables bound, executeBindings only clears the
 * dirty flag, while invalidateAll sets it and requests a rebind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public final class SetFavTeamBinding extends ActivitySetfavteamBinding {
   @NonNull
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Holds -1 briefly during construction, 1 while a rebind is pending and 0 after
    * executeBindings; within this class only the test against zero reads it.
    */
   public long mDirtyFlags;

   static {
      // Slots follow the table order; for example, setfavteamMsg sits at slot 5 between
      // toolbar_title_text and toolbar. Adding an id means extending the numbering and raising the
      // 22 passed to mapBindings.
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
      sViewsWithIds.put(R.id.toolbar_title_layout, 3);
      sViewsWithIds.put(R.id.toolbar_title_text, 4);
      sViewsWithIds.put(R.id.setfavteamMsg, 5);
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.topmenu_layout, 7);
      sViewsWithIds.put(R.id.topmenu_left, 8);
      sViewsWithIds.put(R.id.topmenu_title, 9);
      sViewsWithIds.put(R.id.topmenu_x, 10);
      sViewsWithIds.put(R.id.setfavteamScroll, 11);
      sViewsWithIds.put(R.id.setfavteamLayout, 12);
      sViewsWithIds.put(R.id.setfavteamRecycler, 13);
      sViewsWithIds.put(R.id.setfavteamDetailRecycler, 14);
      sViewsWithIds.put(R.id.setfavteamDetailEmpty, 15);
      sViewsWithIds.put(R.id.setfavteamSelectLayout, 16);
      sViewsWithIds.put(R.id.setfavteamSelectRecycler, 17);
      sViewsWithIds.put(R.id.setfavteamSaveBtn, 18);
      sViewsWithIds.put(R.id.setfavteamMarkLayout, 19);
      sViewsWithIds.put(R.id.setfavteamMarkText, 20);
      sViewsWithIds.put(R.id.setfavteamMarkImg, 21);
   }

   public SetFavTeamBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 22, null, sViewsWithIds));
   }

   private SetFavTeamBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // Three RecyclerView slots (14, 13 and 17) and several TextView slots are passed in
      // superclass order. A swapped index between views of the same type compiles and runs, but
      // binds the wrong view to the field.
      super(bindingComponent, root, (AppBarLayout)bindings[1], (CollapsingToolbarLayout)bindings[2], (TextView)bindings[15], (RecyclerView)bindings[14], (RelativeLayout)bindings[12], (ImageView)bindings[21], (RelativeLayout)bindings[19], (TextView)bindings[20], (TextView)bindings[5], (RecyclerView)bindings[13], (TextView)bindings[18], (NestedScrollView)bindings[11], (RelativeLayout)bindings[16], (RecyclerView)bindings[17], (Toolbar)bindings[6], (RelativeLayout)bindings[3], (TextView)bindings[4], (RelativeLayout)bindings[7], (ImageView)bindings[8], (TextView)bindings[9], (ImageView)bindings[10]);
      this.mDirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      // tags the root view with its binding
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
      // either the whole update or none of it.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(final int variableId, @Nullable final Object variable) {
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // requestRebind is called after the synchronized block ends, so the lock is not held while
      // the library schedules the pass.
      this.requestRebind();
   }
}
