package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e0_2;
import androidx.databinding.h_2;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.PagerRecyclerView;

/**
 * Binding for the user list fragment, exposing only the paging recycler view.
 */
public abstract class UserListBinding extends e0_2 {
  public final PagerRecyclerView rvUserList;

  public static UserListBinding bind(View paramView) {
    // The looked-up component is not used; null goes to the two-argument overload.
    h_2.getDefaultComponent();
    return bind(paramView, null);
  }

  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    h_2.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static UserListBinding bind(View paramView, Object paramObject) {
    // Casts the result to this type, so the view must come from sb_fragment_user_list.
    return (UserListBinding)e0_2.b(paramView, R.layout.sb_fragment_user_list, paramObject);
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (UserListBinding)e0_2.f(paramLayoutInflater, R.layout.sb_fragment_user_list, paramViewGroup, paramBoolean, paramObject);
  }

  public static UserListBinding inflate(LayoutInflater paramLayoutInflater) {
    h_2.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // Inflates detached; the caller owns adding the root to a parent.
    return (UserListBinding)e0_2.f(paramLayoutInflater, R.layout.sb_fragment_user_list, null, false, paramObject);
  }

  public UserListBinding(Object paramObject, View paramView, PagerRecyclerView paramPagerRecyclerView) {
    super(paramView, 0, paramObject);
    this.rvUserList = paramPagerRecyclerView;
  }
}
