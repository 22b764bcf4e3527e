/*
 * Finds the ten views of the open-channel image message layout and hands them to its base class,
 * with no bound variables. The static table maps each view id to a slot, and mapBindings fills a
 * ten-slot array from it with the root ConstraintLayout at slot 0. The private constructor casts
 * each slot to the type its base constructor expects. Because nothing is bound, executeBindings
 * only clears the flags and setVariable accepts any id without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;


public final class OpenChannelFileImageMessageComponentBindingImpl extends OpenChannelFileImageMessageComponentBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots start at 1 because slot 0 holds the root view itself.
    sparseIntArray.put(R.id.ivProfileView, 1);
    sViewsWithIds.put(R.id.tvNickname, 2);
    sViewsWithIds.put(R.id.tvSentAt, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.contentPanel, 5);
    sViewsWithIds.put(R.id.ivThumbnail, 6);
    sViewsWithIds.put(R.id.ivThumbnailOveray, 7);
    sViewsWithIds.put(R.id.ivThumbnailIcon, 8);
    sViewsWithIds.put(R.id.ivStatus, 9);
  }

  public OpenChannelFileImageMessageComponentBindingImpl(DataBindingComponent paramComponent, View paramView) {
    // The size 10 is one more than the highest slot in sViewsWithIds, so an id added at slot 10
    // would need this size raised.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramView, 10, null, sViewsWithIds));
  }

  private OpenChannelFileImageMessageComponentBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    // Arguments follow the base constructor's order, not the table's. For example, contentPanel is
    // slot 5 but the first view argument, and the profile image from slot 1 is the third.
    super(paramComponent, paramView, (ConstraintLayout)paramArrayOfObject[5], (Guideline)paramArrayOfObject[4], (AppCompatImageView)paramArrayOfObject[1], (MyMessageStatusView)paramArrayOfObject[9], (RoundCornerView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
