/*
 * Exposes the views of the schedule detail screen as final, typed fields: an app bar with toolbar,
 * logo and season text, a full-screen Lottie overlay, an empty-state layout, and several
 * RecyclerViews for pages, rounds and seasons with their scroll containers. Instances come only
 * from the static inflate and bind factories. The short overloads pass a null component to the
 * deprecated forms, which call the ViewDataBinding helpers with R.layout.activity_scheduledetail.
 * The resource name has no underscore between "schedule" and "detail", unlike the class name, so a
 * search by class name will not find the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract; the factories below return a concrete subclass cast to this type.
 */
public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * An ImageView, separate from vHeaderBg further down, which is a ConstraintLayout. The two
   * fields hold different views.
   */
  public final ImageView ivHeaderBg;

  public final LottieAnimationView loadingLottieFull;

  public final RelativeLayout lottieLayoutFull;

  /**
   * A LinearLayout, separate from scheduleDetailLayout and scheduleDetailRoundLayout, which are
   * also LinearLayouts.
   */
  public final LinearLayout scheduleDetailEmpty;

  public final LinearLayout scheduleDetailLayout;

  /**
   * Despite its name, this field holds a NestedScrollView, not a plain layout. It is one of three
   * NestedScrollView fields here.
   */
  public final NestedScrollView scheduleDetailPageLayout;

  /**
   * One of four RecyclerView fields. The others are the round, select-round and select-season
   * recyclers, and each needs its own adapter and layout manager set by the caller.
   */
  public final RecyclerView scheduleDetailPageRecycler;

  public final LinearLayout scheduleDetailRoundLayout;

  public final RecyclerView scheduleDetailRoundRecycler;

  /**
   * Typed as ImageView, as is scheduleDetailSelectRoundIcDropup. Both are plain images, and this
   * class attaches no click handling to them.
   */
  public final ImageView scheduleDetailRoundRecyclerIcDropdown;

  public final ImageView scheduleDetailSelectRoundIcDropup;

  public final LinearLayout scheduleDetailSelectRoundLayout;

  public final RecyclerView scheduleDetailSelectRoundRecycler;

  /**
   * The NestedScrollView wrapping scheduleDetailSelectRoundRecycler. When a RecyclerView sits
   * inside a NestedScrollView, its nested scrolling behaviour decides which of the two consumes
   * scroll gestures.
   */
  public final NestedScrollView scheduleDetailSelectRoundRecyclerScroll;

  public final LinearLayout scheduleDetailSelectRoundTitleLayout;

  public final RelativeLayout scheduleDetailSelectSeasonLayout;

  public final RecyclerView scheduleDetailSelectSeasonRecycler;

  /**
   * The NestedScrollView around scheduleDetailSelectSeasonRecycler, in the same arrangement as the
   * select-round pair above.
   */
  public final NestedScrollView scheduleDetailSelectSeasonScroll;

  public final TextView scheduleDetailSelectSeasonTitle;

  public final ImageView scheduleDetailSelectSeasonX;

  public final Toolbar toolbar;

  public final ImageView toolbarLogo;

  /**
   * A TextView inside the toolbar, separate from toolbarTitleText and topmenuTitle.
   */
  public final TextView toolbarSeason;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * A ConstraintLayout, not an ImageView like ivHeaderBg.
   */
  public final ConstraintLayout vHeaderBg;

  /**
   * Takes 32 views and stores each in the field of the same name, with no null checks. Many
   * parameters share a type: seven ImageView, five LinearLayout, four RecyclerView, four
   * RelativeLayout, four TextView and three NestedScrollView. Reordering two of the same type
   * compiles but sends each view to the wrong field. Any new field must be added here and assigned
   * below, in step with the callers that supply the arguments.
   */
  public ActivityScheduleDetailBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivHeaderBg,
      LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull,
      LinearLayout scheduleDetailEmpty, LinearLayout scheduleDetailLayout,
      NestedScrollView scheduleDetailPageLayout, RecyclerView scheduleDetailPageRecycler,
      LinearLayout scheduleDetailRoundLayout, RecyclerView scheduleDetailRoundRecycler,
      ImageView scheduleDetailRoundRecyclerIcDropdown, ImageView scheduleDetailSelectRoundIcDropup,
      LinearLayout scheduleDetailSelectRoundLayout, RecyclerView scheduleDetailSelectRoundRecycler,
      NestedScrollView scheduleDetailSelectRoundRecyclerScroll,
      LinearLayout scheduleDetailSelectRoundTitleLayout,
      RelativeLayout scheduleDetailSelectSeasonLayout,
      RecyclerView scheduleDetailSelectSeasonRecycler,
      NestedScrollView scheduleDetailSelectSeasonScroll, TextView scheduleDetailSelectSeasonTitle,
      ImageView scheduleDetailSelectSeasonX, Toolbar toolbar, ImageView toolbarLogo,
      TextView toolbarSeason, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
      RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle,
      ImageView topmenuX, ConstraintLayout vHeaderBg) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivHeaderBg = ivHeaderBg;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.scheduleDetailEmpty = scheduleDetailEmpty;
    this.scheduleDetailLayout = scheduleDetailLayout;
    this.scheduleDetailPageLayout = scheduleDetailPageLayout;
    this.scheduleDetailPageRecycler = scheduleDetailPageRecycler;
    this.scheduleDetailRoundLayout = scheduleDetailRoundLayout;
    this.scheduleDetailRoundRecycler = scheduleDetailRoundRecycler;
    this.scheduleDetailRoundRecyclerIcDropdown = scheduleDetailRoundRecyclerIcDropdown;
    this.scheduleDetailSelectRoundIcDropup = scheduleDetailSelectRoundIcDropup;
    this.scheduleDetailSelectRoundLayout = scheduleDetailSelectRoundLayout;
    this.scheduleDetailSelectRoundRecycler = scheduleDetailSelectRoundRecycler;
    this.scheduleDetailSelectRoundRecyclerScroll = scheduleDetailSelectRoundRecyclerScroll;
    this.scheduleDetailSelectRoundTitleLayout = scheduleDetailSelectRoundTitleLayout;
    this.scheduleDetailSelectSeasonLayout = scheduleDetailSelectSeasonLayout;
    this.scheduleDetailSelectSeasonRecycler = scheduleDetailSelectSeasonRecycler;
    this.scheduleDetailSelectSeasonScroll = scheduleDetailSelectSeasonScroll;
    this.scheduleDetailSelectSeasonTitle = scheduleDetailSelectSeasonTitle;
    this.scheduleDetailSelectSeasonX = scheduleDetailSelectSeasonX;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarSeason = toolbarSeason;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.vHeaderBg = vHeaderBg;
  }

  /**
   * attachToRoot true adds the tree to root; false only inflates it. A null component is passed
   * on.
   */
  public static ActivityScheduleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The result has no parent, so the caller must add its root view, for example with
   * setContentView.
   */
  public static ActivityScheduleDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityScheduleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic argument fixes the return type of the helper. The layout id is the only link to
    // activity_scheduledetail.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflate(inflater, R.layout.activity_scheduledetail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityScheduleDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflate(inflater, R.layout.activity_scheduledetail, null, false, component);
  }

  /**
   * Uses an existing view tree; nothing is inflated.
   */
  public static ActivityScheduleDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ActivityScheduleDetailBinding.
    return (ActivityScheduleDetailBinding) ViewDataBinding.bind(view, R.layout.activity_scheduledetail, component);
  }
}
