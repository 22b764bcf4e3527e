/*
 * Concrete binding for ActivityNoticeboardDetailBinding that finds nine views through a static
 * id-to-slot table and passes them to the superclass constructor. Nothing is bound from variables,
 * so the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public final class NoticeBoardDetailBinding extends ActivityNoticeboardDetailBinding {
   @NonNull
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slots run from 1 to 8, with slot 0 left for the root view and no map entry for it, which
      // gives the count of 9 passed to mapBindings.
      sViewsWithIds.put(R.id.noticeboarddetailTopLayout, 1);
      sViewsWithIds.put(R.id.noticeboarddetailBtnBack, 2);
      sViewsWithIds.put(R.id.noticeboarddetailTitleLayout, 3);
      sViewsWithIds.put(R.id.noticeboarddetailTitle, 4);
      sViewsWithIds.put(R.id.noticeboarddetailTime, 5);
      sViewsWithIds.put(R.id.noticeboarddetailScroll, 6);
      sViewsWithIds.put(R.id.noticeboarddetailContent, 7);
      sViewsWithIds.put(R.id.noticeboarddetail, 8);
   }

   public NoticeBoardDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
   }

   private NoticeBoardDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The WebView in slot 8 is the first view argument and the root in slot 0 is passed fourth;
      // the superclass parameter order decides these positions, so each index must stay matched to
      // its parameter.
      super(bindingComponent, root, (WebView)bindings[8], (ImageView)bindings[2], (LinearLayout)bindings[7], (LinearLayout)bindings[0], (NestedScrollView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (RelativeLayout)bindings[3], (RelativeLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      // Clears the plain tag on the view held in noticeboarddetailLayout; the binding itself is
      // stored under a separate keyed tag on root below.
      this.noticeboarddetailLayout.setTag((Object)null);
      // tags the root view with its binding
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The lock is the binding itself and is shared with hasPendingBindings and invalidateAll, so
      // a flag check and a reset cannot interleave.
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
