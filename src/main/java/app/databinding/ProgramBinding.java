/*
 * Exposes the views of fragment_program as public final fields, including one nested binding
 * object alongside plain views. Static factories inflate that layout, or bind an already inflated
 * tree, by passing its layout id to ViewDataBinding. ViewDataBinding returns the concrete
 * subclass, whose constructor locates every view and hands it here. Each overload without a
 * component forwards to a deprecated overload with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.R;

public abstract class ProgramBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A binding object rather than a view. Its own fields reach the views it covers.
   */
  public final FragNavViewBinding fragNavView;

  public final NestedScrollView progLayoutScroll;

  public final RecyclerView progRecycler;

  public final CoordinatorLayout programCoordinatorLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  public final SSPullToRefreshLayout vRefresh;

  /**
   * Each argument is stored as given, so a view missing from the layout leaves its field null.
   */
  public ProgramBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      FragNavViewBinding fragNavView, NestedScrollView progLayoutScroll, RecyclerView progRecycler,
      CoordinatorLayout programCoordinatorLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX,
      SSPullToRefreshLayout vRefresh) {
    // 1 is the local field count handed to ViewDataBinding, which sizes its observed-field
    // tracking. The other layouts in this package pass 0.
    super(_root, 1, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragNavView = fragNavView;
    this.progLayoutScroll = progLayoutScroll;
    this.progRecycler = progRecycler;
    this.programCoordinatorLayout = programCoordinatorLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.vRefresh = vRefresh;
  }

  /**
   * root may be null. With attachToRoot false, the tree comes back unattached and the caller
   * places it.
   */
  public static ProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_program by id and returns the binding built for it. The
    // cast narrows that binding to this type.
    return (ProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters from a container are applied to the root.
   */
  public static ProgramBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ProgramBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_program, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_program, for example a fragment's
   * existing view.
   */
  public static ProgramBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgramBinding bind(View view, Object component) {
    // Same as the overload above, with a caller-chosen component instead of null.
    return (ProgramBinding) ViewDataBinding.bind(view, R.layout.fragment_program, component);
  }
}
