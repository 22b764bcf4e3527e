/*
 * Binding for the activity_findpw layout, holding a final reference to each of its views: the
 * collapsing app bar and toolbar, the top menu, a ClearEditText inside a TextInputLayout, text
 * views, and a Lottie view with its RelativeLayout. Instances come only from the static bind and
 * inflate methods. The public non-deprecated overloads call DataBindingUtil.getDefaultComponent()
 * and then pass a null component to the deprecated ones. Those hand R.layout.activity_findpw to
 * ViewDataBinding and cast whatever binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

/**
 * Abstract, so the object handed back by bind or inflate is the ViewDataBinding that the data
 * binding library produces for activity_findpw, seen through this type.
 */
public abstract class ActivityFindpwBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  
  /**
   * Typed as the app's own ClearEditText rather than a plain EditText, so callers can use whatever
   * that class adds.
   */
  public final ClearEditText edittextFindpw01;
  
  public final TextView findpwBtnNext;
  
  public final TextView findpwInput01Under;
  
  public final TextView findpwText01;
  
  public final TextInputLayout inputFindpw01Layout;
  
  public final LottieAnimationView loadingLottieFull;
  
  public final RelativeLayout lottieLayoutFull;
  
  public final Toolbar toolbar;
  
  public final RelativeLayout toolbarTitleLayout;
  
  public final TextView toolbarTitleText;
  
  public final RelativeLayout topmenuLayout;
  
  public final ImageView topmenuLeft;
  
  public final TextView topmenuTitle;
  
  public final ImageView topmenuX;
  
  /**
   * Passes the root view and binding component up to ViewDataBinding, then copies each view
   * argument into its final field unchanged; no argument is checked for null here.
   */
  public ActivityFindpwBinding(Object bindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ClearEditText edittextFindpw01, TextView findpwBtnNext, TextView findpwInput01Under, TextView findpwText01, TextInputLayout inputFindpw01Layout, LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, Toolbar toolbar, RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout, ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX) {
    super(view, 0, bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.edittextFindpw01 = edittextFindpw01;
    this.findpwBtnNext = findpwBtnNext;
    this.findpwInput01Under = findpwInput01Under;
    this.findpwText01 = findpwText01;
    this.inputFindpw01Layout = inputFindpw01Layout;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
  }
  
  /**
   * Binds an already inflated view by delegating to the two-argument overload with a null binding
   * component.
   */
  public static ActivityFindpwBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ActivityFindpwBinding bind(View view, Object bindingComponent) {
    return (ActivityFindpwBinding)ViewDataBinding.bind(view, R.layout.activity_findpw, bindingComponent);
  }
  
  /**
   * Inflates with no parent by delegating with a null component; with no parent, the root's layout
   * params from the XML are not applied.
   */
  public static ActivityFindpwBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  /**
   * Same as the one-argument form, except that parent supplies the root's layout params and
   * attachToParent decides whether the new tree is added to it.
   */
  public static ActivityFindpwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static ActivityFindpwBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned binding's root is
    // detached.
    return (ActivityFindpwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_findpw, null, false, bindingComponent);
  }
  
  @Deprecated
  public static ActivityFindpwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_findpw into parent and builds the binding in one
    // step; with attachToParent true, the tree is added to parent.
    return (ActivityFindpwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_findpw, parent, attachToParent, bindingComponent);
  }
}
