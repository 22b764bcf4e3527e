/*
 * Holds typed references to the views of the fragment_schedule layout, and builds an instance
 * either by inflating that layout or by wrapping a view tree already inflated from it. The views
 * include several recycler lists, month navigation images and text, a nested scroll view, a
 * pull-to-refresh container and an included navigation view. Overloads without a component forward
 * to the deprecated ones with a null component. Those call ViewDataBinding and cast its result to
 * this type. The class is abstract, so a subclass constructor supplies every view, and each one
 * stays in a final field after construction.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final RecyclerView dayRecycler;

  public final ImageView imgScheduleMonthNext;

  public final ImageView imgScheduleMonthPrev;

  /**
   * A nested binding object rather than a view, so the included layout's views are reached through
   * it and not through this class.
   */
  public final FragNavViewBinding includeScheduleNavView;

  public final LinearLayout layoutMyTeamDefault;

  public final LinearLayout layoutMykDefault;

  public final LinearLayout layoutNoSchedule;

  public final TextView layoutNoScheduleTxt;

  public final LinearLayout layoutYearMonth;

  public final RecyclerView leagueRecycler;

  public final RecyclerView myTeamRecycler;

  public final TextView myTeamSetting;

  public final TextView mykSetting;

  public final TextView myksetText02;

  public final NestedScrollView scheduleLayoutScroll;

  public final LinearLayout scheduleMykSettingBtn;

  public final ImageView scheduleMykSettingBtnIc;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  public final View scheduleMykSettingUnderLine;

  public final RecyclerView scheduleRecycler;

  public final TextView scheduleScore;

  public final LinearLayout scheduleScoreLayout;

  public final ImageView scheduleScoreSwitch;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RecyclerView toolbarTypeRecycler;

  public final RelativeLayout topmenuLayout;

  public final TextView txtScheduleMonth;

  public final RecyclerView typeRecycler;

  public final ImageView typeRecyclerUnderline;

  /**
   * Pull-to-refresh container from the com.simform.refresh library, wrapping part of the screen.
   */
  public final SSPullToRefreshLayout vRefresh;

  /**
   * Only a subclass can call this. It passes root and component up to ViewDataBinding, then stores
   * each of the thirty-three views and the nested binding in the field of the same name. Arguments
   * are not checked, so a null leaves its field null.
   */
  public FragmentScheduleBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView dayRecycler, ImageView imgScheduleMonthNext, ImageView imgScheduleMonthPrev,
      FragNavViewBinding includeScheduleNavView, LinearLayout layoutMyTeamDefault,
      LinearLayout layoutMykDefault, LinearLayout layoutNoSchedule, TextView layoutNoScheduleTxt,
      LinearLayout layoutYearMonth, RecyclerView leagueRecycler, RecyclerView myTeamRecycler,
      TextView myTeamSetting, TextView mykSetting, TextView myksetText02,
      NestedScrollView scheduleLayoutScroll, LinearLayout scheduleMykSettingBtn,
      ImageView scheduleMykSettingBtnIc, View scheduleMykSettingUnderLine,
      RecyclerView scheduleRecycler, TextView scheduleScore, LinearLayout scheduleScoreLayout,
      ImageView scheduleScoreSwitch, Toolbar toolbar, RelativeLayout toolbarTitleLayout,
      TextView toolbarTitleText, RecyclerView toolbarTypeRecycler, RelativeLayout topmenuLayout,
      TextView txtScheduleMonth, RecyclerView typeRecycler, ImageView typeRecyclerUnderline,
      SSPullToRefreshLayout vRefresh) {
    // The view assignments come after this call because Java requires the superclass constructor
    // to run first.
    super(_root, 1, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dayRecycler = dayRecycler;
    this.imgScheduleMonthNext = imgScheduleMonthNext;
    this.imgScheduleMonthPrev = imgScheduleMonthPrev;
    this.includeScheduleNavView = includeScheduleNavView;
    this.layoutMyTeamDefault = layoutMyTeamDefault;
    this.layoutMykDefault = layoutMykDefault;
    this.layoutNoSchedule = layoutNoSchedule;
    this.layoutNoScheduleTxt = layoutNoScheduleTxt;
    this.layoutYearMonth = layoutYearMonth;
    this.leagueRecycler = leagueRecycler;
    this.myTeamRecycler = myTeamRecycler;
    this.myTeamSetting = myTeamSetting;
    this.mykSetting = mykSetting;
    this.myksetText02 = myksetText02;
    this.scheduleLayoutScroll = scheduleLayoutScroll;
    this.scheduleMykSettingBtn = scheduleMykSettingBtn;
    this.scheduleMykSettingBtnIc = scheduleMykSettingBtnIc;
    this.scheduleMykSettingUnderLine = scheduleMykSettingUnderLine;
    this.scheduleRecycler = scheduleRecycler;
    this.scheduleScore = scheduleScore;
    this.scheduleScoreLayout = scheduleScoreLayout;
    this.scheduleScoreSwitch = scheduleScoreSwitch;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarTypeRecycler = toolbarTypeRecycler;
    this.topmenuLayout = topmenuLayout;
    this.txtScheduleMonth = txtScheduleMonth;
    this.typeRecycler = typeRecycler;
    this.typeRecyclerUnderline = typeRecyclerUnderline;
    this.vRefresh = vRefresh;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * This has the same effect as the deprecated overload with a null component.
   */
  public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentScheduleBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_schedule, which is a subclass of this type.
    return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  /**
   * When given, root supplies the layout params for the inflated tree; the tree is added to root
   * only when attachToRoot is true.
   */
  public static FragmentScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Shares the same layout id as the other overloads, so every path yields a binding of the same
    // concrete class.
    return (FragmentScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist rather than inflating new ones, so the view must be the root of
   * a tree inflated from fragment_schedule.
   */
  public static FragmentScheduleBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentScheduleBinding bind(View view, Object component) {
    // The layout id tells the binding lookup which concrete class to create for this view; the
    // result is cast back to the abstract type.
    return (FragmentScheduleBinding) ViewDataBinding.bind(view, R.layout.fragment_schedule, component);
  }
}
