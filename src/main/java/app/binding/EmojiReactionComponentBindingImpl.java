/*
 * Binds the emoji reaction component layout, which declares no variables. The constructor maps the
 * root and three id-tagged views into a four-slot array and passes slots 1 to 3 to the superclass.
 * After that the class only keeps a dirty flag: invalidateAll() sets it and schedules a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class EmojiReactionComponentBindingImpl extends EmojiReactionComponentBinding  {

  /**
   * Starts with every bit set, but the constructor's invalidateAll() replaces it with 1 before any
   * rebind can run.
   */
  public  long mDirtyFlags = -1;


  /**
   * Maps each view id to its slot in the array filled by mapBindings(). Slot 0 is the root, so the
   * ids take 1 to 3, and the array size of 4 passed in the constructor must cover the highest
   * slot.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.sendbird.uikit.R.id.ivEmoji, 1);
      sViewsWithIds.put(com.sendbird.uikit.R.id.empty, 2);
      sViewsWithIds.put(com.sendbird.uikit.R.id.tvCount, 3);
  }


  public EmojiReactionComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }
  private EmojiReactionComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (View) bindings[2]
      , (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets the data binding library return this instance when
      // the same view is looked up later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Any non-zero value is enough, since executeBindings() only clears it and draws nothing.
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
   * Stays true from construction until the first executeBindings() pass resets the flag.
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
