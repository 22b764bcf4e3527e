/*
 * Binds the player_livelist_more_view layout, exposing an icon, a title layout with a close
 * button, a swipe-to-refresh container, a RecyclerView list and the ConstraintLayout
 * playerLivelistMoreView. The seven view references are final and are assigned once by the
 * constructor. Static inflate and bind methods build or wrap the layout. The overloads without a
 * component pass null to deprecated counterparts, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.co.lanvetec.app.R;

public abstract class PlayerLivelistMoreViewBinding extends ViewDataBinding {

  public final AppCompatImageView ivLive;

  public final RelativeLayout moreLiveListLayout;

  public final RecyclerView moreLiveListRecycler;

  public final SwipeRefreshLayout moreLiveListSwipeView;

  public final RelativeLayout moreLiveListTitleLayout;

  public final ImageView moreLiveListTitleXbtn;

  public final ConstraintLayout playerLivelistMoreView;

  /**
   * The parameters include two RelativeLayouts, so swapping moreLiveListLayout and
   * moreLiveListTitleLayout would compile but bind the wrong views.
   */
  public PlayerLivelistMoreViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivLive, RelativeLayout moreLiveListLayout,
      RecyclerView moreLiveListRecycler, SwipeRefreshLayout moreLiveListSwipeView,
      RelativeLayout moreLiveListTitleLayout, ImageView moreLiveListTitleXbtn,
      ConstraintLayout playerLivelistMoreView) {
    super(_root, 0, _bindingComponent);
    this.ivLive = ivLive;
    this.moreLiveListLayout = moreLiveListLayout;
    this.moreLiveListRecycler = moreLiveListRecycler;
    this.moreLiveListSwipeView = moreLiveListSwipeView;
    this.moreLiveListTitleLayout = moreLiveListTitleLayout;
    this.moreLiveListTitleXbtn = moreLiveListTitleXbtn;
    this.playerLivelistMoreView = playerLivelistMoreView;
  }

  public static PlayerLivelistMoreViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PlayerLivelistMoreViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PlayerLivelistMoreViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_livelist_more_view, root, attachToRoot, component);
  }

  public static PlayerLivelistMoreViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PlayerLivelistMoreViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PlayerLivelistMoreViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_livelist_more_view, null, false, component);
  }

  public static PlayerLivelistMoreViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must be the root of an inflated player_livelist_more_view; otherwise the cast in
    // the deprecated overload can fail.
    return bind(view, null);
  }

  @Deprecated
  public static PlayerLivelistMoreViewBinding bind(View view, Object component) {
    return (PlayerLivelistMoreViewBinding)ViewDataBinding.bind(view, R.layout.player_livelist_more_view, component);
  }
}
