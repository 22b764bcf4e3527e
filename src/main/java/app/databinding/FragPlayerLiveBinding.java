/*
 * Binds the frag_player_live layout, which holds three RecyclerViews with their surrounding
 * layouts, titles and more controls, and carries one layout variable, a PlayerLiveFragment. The
 * view fields are final and set once by the constructor. The fragment variable lives in
 * mFragmentPlayerLive; it is set through the abstract setter that a subclass implements and read
 * back through getFragmentPlayerLive. Instances come from the static inflate and bind methods,
 * which delegate to ViewDataBinding with the frag_player_live layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerLiveFragment;
import kr.co.lanvetec.app.R;

public abstract class FragPlayerLiveBinding extends ViewDataBinding {

  public final RelativeLayout playeLiveNewSceneLayout;

  public final RelativeLayout playerLiveListLayout;

  public final RecyclerView playerLiveListRecycler;

  public final TextView playerLiveNewSceneMore;

  public final ImageView playerLiveNewSceneMoreIc;

  public final RecyclerView playerLiveNewSceneRecycler;

  public final TextView playerLiveNewSceneTitle;

  public final RelativeLayout playerLiveNewSceneTitleLayout;

  public final TextView playerLiveRelatedSceneBtnNew;

  public final TextView playerLiveRelatedSceneBtnPopular;

  public final RelativeLayout playerLiveRelatedSceneLayout;

  public final RecyclerView playerLiveRelatedSceneRecycler;

  public final TextView playerLiveRelatedSceneTitle;

  public final RelativeLayout playerLiveRelatedSceneTitleLayout;

  public final TextView playerVodRelatedSceneMore;

  /**
   * Null until something assigns it; the getter returns this field as it stands, so callers must
   * cope with null before a fragment is set.
   */
  public PlayerLiveFragment mFragmentPlayerLive;

  /**
   * Callers must pass the fifteen views in this parameter order; most share a few types, so a
   * swapped RelativeLayout or TextView would still compile and land in the wrong field.
   */
  public FragPlayerLiveBinding(Object _bindingComponent, View _root,
      RelativeLayout playeLiveNewSceneLayout, RelativeLayout playerLiveListLayout,
      RecyclerView playerLiveListRecycler, TextView playerLiveNewSceneMore,
      ImageView playerLiveNewSceneMoreIc, RecyclerView playerLiveNewSceneRecycler,
      TextView playerLiveNewSceneTitle, RelativeLayout playerLiveNewSceneTitleLayout,
      TextView playerLiveRelatedSceneBtnNew, TextView playerLiveRelatedSceneBtnPopular,
      RelativeLayout playerLiveRelatedSceneLayout, RecyclerView playerLiveRelatedSceneRecycler,
      TextView playerLiveRelatedSceneTitle, RelativeLayout playerLiveRelatedSceneTitleLayout,
      TextView playerVodRelatedSceneMore) {
    super(_root, 0, _bindingComponent);
    this.playeLiveNewSceneLayout = playeLiveNewSceneLayout;
    this.playerLiveListLayout = playerLiveListLayout;
    this.playerLiveListRecycler = playerLiveListRecycler;
    this.playerLiveNewSceneMore = playerLiveNewSceneMore;
    this.playerLiveNewSceneMoreIc = playerLiveNewSceneMoreIc;
    this.playerLiveNewSceneRecycler = playerLiveNewSceneRecycler;
    this.playerLiveNewSceneTitle = playerLiveNewSceneTitle;
    this.playerLiveNewSceneTitleLayout = playerLiveNewSceneTitleLayout;
    this.playerLiveRelatedSceneBtnNew = playerLiveRelatedSceneBtnNew;
    this.playerLiveRelatedSceneBtnPopular = playerLiveRelatedSceneBtnPopular;
    this.playerLiveRelatedSceneLayout = playerLiveRelatedSceneLayout;
    this.playerLiveRelatedSceneRecycler = playerLiveRelatedSceneRecycler;
    this.playerLiveRelatedSceneTitle = playerLiveRelatedSceneTitle;
    this.playerLiveRelatedSceneTitleLayout = playerLiveRelatedSceneTitleLayout;
    this.playerVodRelatedSceneMore = playerVodRelatedSceneMore;
  }

  /**
   * Abstract so that the concrete binding decides how a new fragment reaches mFragmentPlayerLive
   * and the bound views.
   */
  public abstract void setFragmentPlayerLive(PlayerLiveFragment fragmentPlayerLive);

  public PlayerLiveFragment getFragmentPlayerLive() {
    return mFragmentPlayerLive;
  }

  public static FragPlayerLiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated overload inflates with no custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragPlayerLiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragPlayerLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, root, attachToRoot, component);
  }

  public static FragPlayerLiveBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragPlayerLiveBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragPlayerLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_live, null, false, component);
  }

  public static FragPlayerLiveBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragPlayerLiveBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding found for frag_player_live is not a
    // FragPlayerLiveBinding.
    return (FragPlayerLiveBinding)ViewDataBinding.bind(view, R.layout.frag_player_live, component);
  }
}
