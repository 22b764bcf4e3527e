/*
 * Abstract data-binding holder for the smart TV login layout. It exposes the back icon, the
 * loading view, the pager and the tab layout, plus one bound variable, clickHandler, of type
 * ScannerLoginState. SmartTvLoginBindingImpl supplies the views and implements setClickHandler.
 * The static inflate and bind overloads are all tied to the activity_smart_tv_login_new layout
 * through ViewDataBinding.
 */
package app.search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.lanvetec.presentation.common.SpotvLoadingView;

import app.search.ids.SearchLayoutIds;
import app.smarttv.login.ScannerLoginState;

public abstract class SmartTvLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SpotvLoadingView loadingView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read by the implementation when a click happens; while it is null, the bound click does
   * nothing.
   */
  public ScannerLoginState clickHandler;

  public SmartTvLoginBinding(Object _bindingComponent, View _root,
      ImageView ivBack, SpotvLoadingView loadingView, ViewPager2 pager, TabLayout tabLayout) {
    super(_root, 0, _bindingComponent);
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * Use this instead of writing the field, so that the change is notified and a rebind is
   * requested.
   */
  public abstract void setClickHandler(@Nullable ScannerLoginState clickHandler);

  @Nullable
  public ScannerLoginState getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static SmartTvLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SmartTvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place getRoot() itself.
    return (SmartTvLoginBinding) ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.activity_smart_tv_login_new, null, false, component);
  }

  @NonNull
  public static SmartTvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent for layout parameters and attaches only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SmartTvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SmartTvLoginBinding) ViewDataBinding.inflateInternal(inflater, SearchLayoutIds.activity_smart_tv_login_new, parent, attachToParent, component);
  }

  @NonNull
  public static SmartTvLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component and binds an existing view from this layout instead of inflating
    // one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static SmartTvLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartTvLoginBinding) ViewDataBinding.bind(view, SearchLayoutIds.activity_smart_tv_login_new, component);
  }
}
