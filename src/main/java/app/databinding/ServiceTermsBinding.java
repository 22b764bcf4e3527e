/*
 * Exposes the views of the activity_serviceterms layout as final fields: an app bar with a title
 * and back and close buttons, a full-screen Lottie loading view inside its own layout, a recycler
 * view with a bar image, and a WebView. The inflate overloads create the tree and bind wraps an
 * existing one. Short overloads pass a null component to the deprecated ones, which give the
 * layout id to ViewDataBinding and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.lanvetec.app.R;

public abstract class ServiceTermsBinding extends ViewDataBinding {
  public final TextView appBarTitle;

  public final RelativeLayout appBarTitleBtn;

  public final ImageView appBarTitleBtnBack;

  public final ImageView appBarTitleBtnX;

  public final LinearLayout appBarTitleLayout;

  public final LottieAnimationView loadingLottieFull;

  public final RelativeLayout lottieLayoutFull;

  public final RecyclerView servicetermsRecyclerview;

  public final ImageView servicetermsRecyclerviewBar;

  public final WebView webview;

  /**
   * Each argument is stored in the field of the same name. Arguments of the same type, such as the
   * two ImageView buttons, must stay in this order to reach the right fields.
   */
  public ServiceTermsBinding(Object _bindingComponent, View _root,
      TextView appBarTitle, RelativeLayout appBarTitleBtn, ImageView appBarTitleBtnBack,
      ImageView appBarTitleBtnX, LinearLayout appBarTitleLayout,
      LottieAnimationView loadingLottieFull, RelativeLayout lottieLayoutFull,
      RecyclerView servicetermsRecyclerview, ImageView servicetermsRecyclerviewBar, WebView webview) {
    super(_root, 0, _bindingComponent);
    this.appBarTitle = appBarTitle;
    this.appBarTitleBtn = appBarTitleBtn;
    this.appBarTitleBtnBack = appBarTitleBtnBack;
    this.appBarTitleBtnX = appBarTitleBtnX;
    this.appBarTitleLayout = appBarTitleLayout;
    this.loadingLottieFull = loadingLottieFull;
    this.lottieLayoutFull = lottieLayoutFull;
    this.servicetermsRecyclerview = servicetermsRecyclerview;
    this.servicetermsRecyclerviewBar = servicetermsRecyclerviewBar;
    this.webview = webview;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root is used only
   * for layout parameters.
   */
  public static ServiceTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ServiceTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding built for R.layout.activity_serviceterms is of this
    // type; otherwise a ClassCastException is thrown.
    return (ServiceTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_serviceterms, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller attaches its root view.
   */
  public static ServiceTermsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ServiceTermsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ServiceTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_serviceterms, null, false, component);
  }

  /**
   * Wraps an existing activity_serviceterms root instead of inflating a new tree.
   */
  public static ServiceTermsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ServiceTermsBinding bind(View view, Object component) {
    return (ServiceTermsBinding)ViewDataBinding.bind(view, R.layout.activity_serviceterms, component);
  }
}
