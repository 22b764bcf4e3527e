/*
 * Base binding for a list screen layout that exposes three views, an AppBarView, a
 * PagerRecyclerView and a StatusFrameView, as final public fields set once in the constructor. It
 * declares no variables, so callers work with those views directly. Every static inflate and bind
 * overload hands this layout's resource id to the data binding library, with a null or
 * caller-given component, and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class UserTypeListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarView abvMemberList;

  @NonNull
  public final PagerRecyclerView rvMemberList;

  @NonNull
  public final StatusFrameView statusFrame;

  /**
   * Arguments arrive from the subclass's mapped view array in this order: app bar, list, status
   * frame.
   */
  public UserTypeListBinding(final Object _bindingComponent, final View _root,
      final AppBarView abvMemberList,
      final PagerRecyclerView rvMemberList, final StatusFrameView statusFrame) {
    super(_root, 0, _bindingComponent);
    this.abvMemberList = abvMemberList;
    this.rvMemberList = rvMemberList;
    this.statusFrame = statusFrame;
  }

  @NonNull
  public static UserTypeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is created without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UserTypeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return (UserTypeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_user_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserTypeListBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UserTypeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the returned root is detached and has to be added to a container by
    // the caller.
    return (UserTypeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_user_type_list, null, false, component);
  }

  @Deprecated
  public static UserTypeListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (UserTypeListBinding)ViewDataBinding.bind(view, R.layout.sb_fragment_user_type_list, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static UserTypeListBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
