/*
 * Exposes the nineteen views of the activity_setfavleague layout as final fields and provides
 * static inflate and bind entry points that return a binding for that layout. Creation always goes
 * through ViewDataBinding: inflateInternal or bind builds the concrete implementation. That
 * implementation looks the views up once and hands them to this constructor in parameter order.
 * Callers reach the views through these fields instead of searching by id, and the base class
 * keeps the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class ActivitySetFavLeagueBinding extends ViewDataBinding {

@NonNull
public final AppBarLayout appBarLayout;

@NonNull
public final CollapsingToolbarLayout collapsingToolbarLayout;

@NonNull
public final RecyclerView setfavleagueDetailRecycler;

@NonNull
public final RelativeLayout setfavleagueLayout;

@NonNull
public final TextView setfavleagueMsg;

@NonNull
public final NestedScrollView setfavleagueScroll;

@NonNull
public final RelativeLayout setfavleagueSelectLayout;

@NonNull
public final RecyclerView setfavleagueSelectRecycler;

/**
 * These four fields keep the setfavleauge spelling of their view ids, so a search for the
 * setfavleague prefix does not find them.
 */
@NonNull
public final ImageView setfavleaugeMarkImg;

@NonNull
public final RelativeLayout setfavleaugeMarkLayout;

@NonNull
public final TextView setfavleaugeMarkText;

@NonNull
public final TextView setfavleaugeSaveBtn;

@NonNull
public final Toolbar toolbar;

@NonNull
public final RelativeLayout toolbarTitleLayout;

@NonNull
public final TextView toolbarTitleText;

@NonNull
public final RelativeLayout topmenuLayout;

@NonNull
public final ImageView topmenuLeft;

@NonNull
public final TextView topmenuTitle;

@NonNull
public final ImageView topmenuX;

  public ActivitySetFavLeagueBinding(Object _bindingComponent, View _root
      , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView setfavleagueDetailRecycler, RelativeLayout setfavleagueLayout, TextView
      setfavleagueMsg, NestedScrollView setfavleagueScroll, RelativeLayout setfavleagueSelectLayout,
      RecyclerView setfavleagueSelectRecycler, ImageView setfavleaugeMarkImg, RelativeLayout
      setfavleaugeMarkLayout, TextView setfavleaugeMarkText, TextView setfavleaugeSaveBtn,
      Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText,
      RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView
      topmenuX) {
    // No observed local field slots are reserved in the base class. The arguments are then stored
    // in the same order as the parameters, which is the order the implementation relies on when it
    // passes views out of its lookup array.
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.setfavleagueDetailRecycler = setfavleagueDetailRecycler;
    this.setfavleagueLayout = setfavleagueLayout;
    this.setfavleagueMsg = setfavleagueMsg;
    this.setfavleagueScroll = setfavleagueScroll;
    this.setfavleagueSelectLayout = setfavleagueSelectLayout;
    this.setfavleagueSelectRecycler = setfavleagueSelectRecycler;
    this.setfavleaugeMarkImg = setfavleaugeMarkImg;
    this.setfavleaugeMarkLayout = setfavleaugeMarkLayout;
    this.setfavleaugeMarkText = setfavleaugeMarkText;
    this.setfavleaugeSaveBtn = setfavleaugeSaveBtn;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }

  @NonNull
  public static ActivitySetFavLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the call lands in the deprecated two-argument overload below.
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static ActivitySetFavLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until the caller adds it somewhere.
    return (ActivitySetFavLeagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setfavleague, null, false, component);
  }

  @NonNull
public static ActivitySetFavLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same delegation as the one-argument form, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  @NonNull
  public static ActivitySetFavLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Otherwise root only supplies layout
    // parameters, and null supplies none.
    return (ActivitySetFavLeagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setfavleague, root, attachToRoot, component);
  }

  @NonNull
public static ActivitySetFavLeagueBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
public static ActivitySetFavLeagueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view tree must have been inflated from activity_setfavleague, or the cast to this
    // binding type fails.
    return (ActivitySetFavLeagueBinding)ViewDataBinding.bind(view, R.layout.activity_setfavleague, component);
  }
}
