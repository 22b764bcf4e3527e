/*
 * Builds the concrete channel list binding. A static table assigns the three identified child
 * views to array slots 1 to 3, and mapBindings fills a four-slot array with the root LinearLayout
 * in slot 0. The constructor then hands the slots to the superclass fields. No variable is read,
 * so executeBindings only clears the flag raised by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public final class ChannelListBindingImpl extends ChannelListBinding  {
  /**
   * Keys are view ids and values are slots in the array from mapBindings; the size 4 passed there
   * is the highest slot plus one.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sendbird.uikit.R.id.abvChannelList, 1);
    sViewsWithIds.put(com.sendbird.uikit.R.id.rvGroupChannelList, 2);
    sViewsWithIds.put(com.sendbird.uikit.R.id.statusFrame, 3);
  }

  public long mDirtyFlags = -1L;

  public ChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private ChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarView) bindings[1], (PagerRecyclerView) bindings[2], (StatusFrameView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Returns true for every id without storing the value.
    return variableSet;
  }
}
