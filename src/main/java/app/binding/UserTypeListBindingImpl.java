/*
 * Binds the list screen layout, which has no variables. The constructor maps the root and three
 * id-tagged views into a four-slot array and passes slots 1 to 3 to the superclass as the app bar,
 * list and status frame. After that only a dirty flag is kept: invalidateAll() sets it and
 * schedules a rebind, hasPendingBindings() reports it, and executeBindings() clears it without
 * updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;


public final class UserTypeListBindingImpl extends UserTypeListBinding  {

  public  long mDirtyFlags = -1;


  /**
   * Fixed slot for each view id; if mapBindings() finds no view for an id, that slot stays null
   * and the null reaches the superclass field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.sendbird.uikit.R.id.abvMemberList, 1);
      sViewsWithIds.put(com.sendbird.uikit.R.id.rvMemberList, 2);
      sViewsWithIds.put(com.sendbird.uikit.R.id.statusFrame, 3);
  }


  public UserTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // views are mapped before the super constructor runs
      this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
  }
  private UserTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (AppBarView) bindings[1]
      , (PagerRecyclerView) bindings[2]
      , (StatusFrameView) bindings[3]
      );
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers this instance on the root so the data binding library can find it from the view
      // later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
   * With no variables, every id reports success and nothing is stored.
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
