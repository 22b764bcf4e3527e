/*
 * Binding for the activity_privacyterms layout, holding a final reference to each of its views: an
 * app bar title with back and X image buttons, an image bar, a WebView, and a Lottie view with its
 * RelativeLayout. Callers get an instance only through the static bind and inflate methods. Those
 * resolve R.layout.activity_privacyterms through ViewDataBinding, with the non-deprecated
 * overloads filling in a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

/**
 * Abstract; bind and inflate return the ViewDataBinding that the library creates for
 * activity_privacyterms, cast to this type.
 */
public abstract class ActivityPrivacytermsBinding extends ViewDataBinding {
  public final TextView appBarTitle;
  
  public final RelativeLayout appBarTitleBtn;
  
  public final ImageView appBarTitleBtnBack;
  
  public final ImageView appBarTitleBtnX;
  
  public final LinearLayout appBarTitleLayout;
  
  public final LottieAnimationView loadingLottieFull;
  
  public final RelativeLayout lottieLayoutFull;
  
  public final ImageView servicetermsRecyclerviewBar;
  
  /**
   * The layout's WebView, exposed directly so callers configure and load it themselves; this class
   * never touches it.
   */
  public final WebView webview;
  
  /**
   * Hands the root view and component to ViewDataBinding, then stores each of the nine view
   * arguments as given, with no null checks.
   */
  public ActivityPrivacytermsBinding(Object bindingComponent, View view, TextView appBarTitle, RelativeLayout appBarTitleBtn, ImageView appBarTitleBtnBack, ImageView appBarTitleBtnX, LinearLayout appBarTitleLayout, LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull, ImageView servicetermsRecyclerviewBar, WebView webview) {
    super(view, 0, bindingComponent);
    this.appBarTitle = appBarTitle;
    this.appBarTitleBtn = appBarTitleBtn;
    this.appBarTitleBtnBack = appBarTitleBtnBack;
    this.appBarTitleBtnX = appBarTitleBtnX;
    this.appBarTitleLayout = appBarTitleLayout;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.servicetermsRecyclerviewBar = servicetermsRecyclerviewBar;
    this.webview = webview;
  }
  
  /**
   * Binds an existing view through the deprecated two-argument overload with a null component.
   */
  public static ActivityPrivacytermsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  
  @Deprecated
  public static ActivityPrivacytermsBinding bind(View view, Object bindingComponent) {
    // ViewDataBinding.bind resolves or creates the binding for this view against
    // R.layout.activity_privacyterms; the result is cast to this type.
    return (ActivityPrivacytermsBinding)ViewDataBinding.bind(view, R.layout.activity_privacyterms, bindingComponent);
  }
  
  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied and
   * nothing is attached.
   */
  public static ActivityPrivacytermsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  
  /**
   * parent supplies layout params; attachToParent decides whether the inflated tree is added to
   * it.
   */
  public static ActivityPrivacytermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
  
  @Deprecated
  public static ActivityPrivacytermsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with parent null and attachToParent false, so the returned root is detached.
    return (ActivityPrivacytermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacyterms, null, false, bindingComponent);
  }
  
  @Deprecated
  public static ActivityPrivacytermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_privacyterms and builds the binding together;
    // with attachToParent true, the tree is added to parent.
    return (ActivityPrivacytermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacyterms, parent, attachToParent, bindingComponent);
  }
}
