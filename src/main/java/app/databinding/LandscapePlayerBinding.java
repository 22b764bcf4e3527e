/*
 * Binds the landscape player layout the same way on a smaller scale. Three view ids take slots 1
 * to 3, the root ConstraintLayout takes slot 0, and all four views are cast and passed to the
 * superclass. The dirty-flag handling matches the change-ticket binding: invalidateAll at the end
 * of construction requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;


import kr.co.lanvetec.app.R;

public final class LandscapePlayerBinding extends PlayerChatViewLandBinding {

  // View ids mapped to their index in the bound views array
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLive_land, 1);
    sViewsWithIds.put(R.id.guideline_land, 2);
    sViewsWithIds.put(R.id.sb_fragment_container_land, 3);
  }

  public long dirtyFlags = -1L;

  public LandscapePlayerBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(root, 4, null, sViewsWithIds));
  }

  private LandscapePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout from slot 0 goes in as the third view argument, because arguments
    // follow the superclass parameter order rather than slot order.
    super(bindingComponent, root, (Guideline) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3]);
    playerChatViewLand.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // No binding expressions to run; only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
