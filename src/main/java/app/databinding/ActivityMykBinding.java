/*
 * Holds typed references to the views of the activity_myk layout, and offers static factories that
 * either inflate that layout or attach to a view tree that already exists. The constructor takes
 * each view from the caller and keeps it in a final field, so the references never change after
 * construction. The inflate overloads without a component pass a null component on to the
 * deprecated four-argument or two-argument forms. The bind overloads do the same. Both paths end
 * in the ViewDataBinding static helpers, called with R.layout.activity_myk.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so callers never construct it directly. They get an instance from the inflate or bind
 * helpers, and the result is cast to this type.
 */
public abstract class ActivityMykBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LottieAnimationView loadingLottieFull;

  public final RelativeLayout lottieLayoutFull;

  public final ImageView mykEmptyIc;

  public final LinearLayout mykEmptyLayout;

  public final RelativeLayout mykListLayout;

  public final RecyclerView mykListRecycler;

  public final NestedScrollView mykScroll;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final ImageView toolbarTitlePlus;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  /**
   * Stores each view argument exactly as given, with no null checks, so a field can only be as
   * complete as the caller's arguments. Several parameters share a type: four are RelativeLayout
   * and four are ImageView. Swapping two of them would still compile but would point the fields at
   * the wrong views, so the argument order must follow this parameter list.
   */
  public ActivityMykBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, ImageView mykEmptyIc,
      LinearLayout mykEmptyLayout, RelativeLayout mykListLayout, RecyclerView mykListRecycler,
      NestedScrollView mykScroll, Toolbar toolbar, RelativeLayout toolbarTitleLayout,
      ImageView toolbarTitlePlus, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.mykEmptyIc = mykEmptyIc;
    this.mykEmptyLayout = mykEmptyLayout;
    this.mykListLayout = mykListLayout;
    this.mykListRecycler = mykListRecycler;
    this.mykScroll = mykScroll;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitlePlus = toolbarTitlePlus;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root is
   * not made the parent. The component passed on is always null.
   */
  public static ActivityMykBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must place binding.getRoot() in a
   * window or parent itself, for example with setContentView.
   */
  public static ActivityMykBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMykBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id here and in bind is all that ties this class to activity_myk. Renaming the
    // layout means updating both calls.
    return ViewDataBinding.<ActivityMykBinding>inflate(inflater, R.layout.activity_myk, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMykBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMykBinding>inflate(inflater, R.layout.activity_myk, null, false, component);
  }

  /**
   * Inflates nothing; it works on a view tree that is already in place.
   */
  public static ActivityMykBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMykBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the helper returns a binding that is not an
    // ActivityMykBinding.
    return (ActivityMykBinding) ViewDataBinding.bind(view, R.layout.activity_myk, component);
  }
}
