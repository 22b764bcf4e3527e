/*
 * Locates the twelve views of the other-user file message layout and passes them to its base
 * class, with no variables bound. The static table gives each id a slot, and mapBindings fills a
 * twelve-slot array with the root at slot 0. The private constructor casts each slot into the base
 * constructor's argument order. With nothing to bind, executeBindings just clears the dirty flags,
 * and setVariable reports success for any id while storing nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;


public final class OtherFileMessageComponentBindingImpl extends OtherFileMessageComponentBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ivProfileView, 1);
    sViewsWithIds.put(R.id.tvNickname, 2);
    sViewsWithIds.put(R.id.contentPanelWithReactions, 3);
    sViewsWithIds.put(R.id.emojiReactionListBackground, 4);
    sViewsWithIds.put(R.id.contentPanel, 5);
    sViewsWithIds.put(R.id.ivIcon, 6);
    sViewsWithIds.put(R.id.tvFileName, 7);
    sViewsWithIds.put(R.id.rvEmojiReactionList, 8);
    sViewsWithIds.put(R.id.contentBarrier, 9);
    sViewsWithIds.put(R.id.tvSentAt, 10);
    sViewsWithIds.put(R.id.brBottom, 11);
  }

  public OtherFileMessageComponentBindingImpl(DataBindingComponent paramComponent, View paramView) {
    // The size 12 is the highest slot, 11, plus one for the root at slot 0.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramView, 12, null, sViewsWithIds));
  }

  private OtherFileMessageComponentBindingImpl(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    // Arguments follow the base constructor's order, not the slot order. For example, the first is
    // brBottom from slot 11 and the eighth is the root from slot 0.
    super(paramComponent, paramView, (Barrier)paramArrayOfObject[11], (Barrier)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[3], (View)paramArrayOfObject[4], (AppCompatImageView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0], (EmojiReactionListView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[10]);
    // The root's tag is cleared once the slots are mapped, before this binding is attached under
    // the dataBinding tag id.
    this.root.setTag(null);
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
