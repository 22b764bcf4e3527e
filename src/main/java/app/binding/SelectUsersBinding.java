/*
 * Base binding for the select-users fragment layout, exposing its app bar, the paging list of
 * selectable users and the status frame as final fields set once by the constructor. It holds no
 * data variables. Static inflate and bind overloads create the binding or attach it to a view
 * through ViewDataBinding with the sb_fragment_select_users layout id; the ones without a
 * component pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class SelectUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarView abvSelectUsers;

  @NonNull
  public final PagerRecyclerView rvSelectableUserList;

  @NonNull
  public final StatusFrameView statusFrame;

  /**
   * The views come from the subclass, which looks them up by id and casts them before calling
   * this.
   */
  public SelectUsersBinding(Object _bindingComponent, View _root,
      AppBarView abvSelectUsers, PagerRecyclerView rvSelectableUserList,
      StatusFrameView statusFrame) {
    super(_root, 0, _bindingComponent);
    this.abvSelectUsers = abvSelectUsers;
    this.rvSelectableUserList = rvSelectableUserList;
    this.statusFrame = statusFrame;
  }

  @NonNull
  public static SelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component to the deprecated overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SelectUsersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the (inflater, component) overload, so the root is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SelectUsersBinding>inflateInternal(inflater, R.layout.sb_fragment_select_users, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectUsersBinding>inflateInternal(inflater, R.layout.sb_fragment_select_users, null, false, component);
  }

  public static SelectUsersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated earlier instead of creating a new hierarchy.
    return (SelectUsersBinding)ViewDataBinding.bind(view, R.layout.sb_fragment_select_users, component);
  }
}
