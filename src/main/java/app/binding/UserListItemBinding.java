/*
 * Typed holder for the views of the sb_view_user_list_item layout: the item's ConstraintLayout, a
 * cover image, the nickname text and a checkbox. Every static factory ends in ViewDataBinding.bind
 * or inflateInternal with that layout id. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), ignore its result and pass null. The constructor keeps
 * the four references and declares no observed local fields to the base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class UserListItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox cbUserPreview;

  public final ChannelCoverView ivUserCover;

  public final AppCompatTextView tvNickname;

  public final ConstraintLayout vgUserItem;

  public static UserListItemBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * A true paramBoolean attaches the inflated item to paramViewGroup, while false leaves it
   * detached and uses the group only for layout parameters.
   */
  public static UserListItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static UserListItemBinding bind(View paramView, Object paramObject) {
    return (UserListItemBinding)ViewDataBinding.bind(paramView, R.layout.sb_view_user_list_item, paramObject);
  }

  @Deprecated
  public static UserListItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (UserListItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_user_list_item, paramViewGroup, paramBoolean, paramObject);
  }

  public static UserListItemBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static UserListItemBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    return (UserListItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_user_list_item, null, false, paramObject);
  }

  /**
   * The argument order is checkbox, cover, nickname, then item layout, and the subclass supplies
   * them from slots 3, 1, 2 and 0.
   */
  public UserListItemBinding(Object paramObject, View paramView, AppCompatCheckBox paramAppCompatCheckBox, ChannelCoverView paramChannelCoverView, AppCompatTextView paramAppCompatTextView, ConstraintLayout paramConstraintLayout) {
    super(paramView, 0, paramObject);
    this.cbUserPreview = paramAppCompatCheckBox;
    this.ivUserCover = paramChannelCoverView;
    this.tvNickname = paramAppCompatTextView;
    this.vgUserItem = paramConstraintLayout;
  }
}
