/*
 * Builds the concrete search bar binding. A static table assigns six identified views to slots 1
 * to 6, and mapBindings fills a seven-slot array with the root ConstraintLayout in slot 0. The
 * private constructor passes the slots to SearchBarBinding in that class's parameter order. No
 * variable is read, so executeBindings just clears the flag that invalidateAll raises.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBindingImpl extends SearchBarBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sendbird.uikit.R.id.searchEditBox, 1);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivSearchIcon, 2);
    sViewsWithIds.put(com.sendbird.uikit.R.id.etInputText, 3);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivClear, 4);
    sViewsWithIds.put(com.sendbird.uikit.R.id.tvSearch, 5);
    sViewsWithIds.put(com.sendbird.uikit.R.id.ivDivider, 6);
  }

  public long mDirtyFlags = -1L;

  public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 7, null, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced against SearchBarBinding: etInputText gets slot 3, ivClear 4, ivDivider 6,
    // ivSearchIcon 2, searchBar the root in slot 0, searchEditBox 1 and tvSearch 5.
    super(bindingComponent, root, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (AppCompatTextView) bindings[5]);
    // searchBar was filled from slot 0, so this clears the root view's tag.
    this.searchBar.setTag(null);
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
    // Accepts every id and stores nothing.
    return variableSet;
  }
}
