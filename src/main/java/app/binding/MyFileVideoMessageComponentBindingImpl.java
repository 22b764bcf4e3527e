/*
 * Builds the concrete binding for a file video message component. A static table assigns ten
 * identified views to array slots 1 to 10, and mapBindings fills an eleven-slot array with the
 * root ConstraintLayout in slot 0. The private constructor casts each slot into the superclass
 * constructor. No variables are read, so executeBindings only clears the flag that invalidateAll
 * raises, and setVariable accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public final class MyFileVideoMessageComponentBindingImpl extends MyFileVideoMessageComponentBinding  {
  /**
   * Slot numbers here must match the indexes cast in the private constructor; adding a view needs
   * a new slot and a larger count than the 11 passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sendbird.uikit.R.id.tvSentAt, 1);
    sViewsWithIds.put(com.sendbird.uikit.R.id.brBottom, 2);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivStatus, 3);
    sViewsWithIds.put(com.sendbird.uikit.R.id.contentPanel, 4);
    sViewsWithIds.put(com.sendbird.uikit.R.id.emojiReactionListBackground, 5);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnail, 6);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnailOveray, 7);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivThumbnailIcon, 8);
    sViewsWithIds.put(com.sendbird.uikit.R.id.rvEmojiReactionList, 9);
    sViewsWithIds.put(com.sendbird.uikit.R.id.contentBarrier, 10);
  }

  public long mDirtyFlags = -1L;

  public MyFileVideoMessageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private MyFileVideoMessageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so the first is
    // bindings[2], the brBottom barrier. A slot paired with the wrong parameter either fails its
    // cast with ClassCastException or wires the wrong view.
    super(bindingComponent, root, (Barrier) bindings[2], (Barrier) bindings[10], (ConstraintLayout) bindings[4], (View) bindings[5], (MyMessageStatusView) bindings[3], (RoundCornerView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (EmojiReactionListView) bindings[9], (AppCompatTextView) bindings[1]);
    // this.root names the superclass field, because the constructor's root parameter shadows it.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No change detected. Do nothing.
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
