/*
 * Typed holder for the sb_fragment_user_list layout, whose one tracked view is the paged user
 * list. Every static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads lacking a component argument call
 * DataBindingUtil.getDefaultComponent(), discard it and pass null. The constructor stores the list
 * view and tells the base there are no observed local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.PagerRecyclerView;

public abstract class UserListBinding extends ViewDataBinding {
  public final PagerRecyclerView rvUserList;

  public static UserListBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * With paramBoolean true the new layout is attached to paramViewGroup, and otherwise
   * paramViewGroup only supplies layout parameters.
   */
  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static UserListBinding bind(View paramView, Object paramObject) {
    return (UserListBinding)ViewDataBinding.bind(paramView, R.layout.sb_fragment_user_list, paramObject);
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (UserListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_fragment_user_list, paramViewGroup, paramBoolean, paramObject);
  }

  public static UserListBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (UserListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_fragment_user_list, null, false, paramObject);
  }

  public UserListBinding(Object paramObject, View paramView, PagerRecyclerView paramPagerRecyclerView) {
    super(paramView, 0, paramObject);
    this.rvUserList = paramPagerRecyclerView;
  }
}
