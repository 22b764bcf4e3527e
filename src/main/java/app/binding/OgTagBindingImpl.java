/*
 * Builds the concrete ogtag binding. A static table assigns the URL, title, description and image
 * views to slots 1 to 4, and mapBindings fills a five-slot array with the root ConstraintLayout in
 * slot 0. The private constructor passes the slots to OgTagBinding. No variable is read, so
 * executeBindings only clears the flag raised by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.RoundCornerView;

public final class OgTagBindingImpl extends OgTagBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sendbird.uikit.R.id.tvOgUrl, 1);
    sViewsWithIds.put(com.sendbird.uikit.R.id.tvOgTitle, 2);
    sViewsWithIds.put(com.sendbird.uikit.R.id.tvOgDescription, 3);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivOgImage, 4);
  }

  public long mDirtyFlags = -1L;

  public OgTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private OgTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in reverse order (4, 3, 2, 1) because OgTagBinding takes the image first and the
    // URL last, the opposite of the table order.
    super(bindingComponent, root, (RoundCornerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for any id while storing nothing.
    return variableSet;
  }
}
