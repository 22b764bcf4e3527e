/*
 * Binds a message layout whose views include a thumbnail, a status view, a text view and a
 * reaction list, none of which take variables. The constructor maps the root and ten id-tagged
 * views into an eleven-slot array, casts each slot to its widget type and passes them to the
 * superclass. After that the class only keeps a dirty flag: invalidateAll() sets it and schedules
 * a rebind, hasPendingBindings() reports it, and executeBindings() clears it without drawing
 * anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;


public final class MyFileImageMessageComponentBindingImpl extends MyFileImageMessageComponentBinding  {

  public  long mDirtyFlags = -1;


  /**
   * Slot number for each view id. mapBindings() puts the matching view at that index, so the
   * constructor's casts depend on these numbers; for example ivThumbnail at 6 is read as a
   * RoundCornerView.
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


  public MyFileImageMessageComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
  }
  private MyFileImageMessageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass constructor, not slot order: the Barriers from slots 2 and
      // 10 come first, and the root ConstraintLayout from slot 0 comes tenth.
      super(bindingComponent, root
      , (Barrier) bindings[2]
      , (Barrier) bindings[10]
      , (ConstraintLayout) bindings[4]
      , (View) bindings[5]
      , (MyMessageStatusView) bindings[3]
      , (RoundCornerView) bindings[6]
      , (AppCompatImageView) bindings[8]
      , (AppCompatImageView) bindings[7]
      , (ConstraintLayout) bindings[0]
      , (EmojiReactionListView) bindings[9]
      , (AppCompatTextView) bindings[1]
      );
      this.root.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Starts the first rebind cycle. With no variables this only moves the flag from all bits
      // set to 1, and the next pass sets it back to 0.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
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

  /**
   * No variables exist, so any id is accepted and true is returned without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
