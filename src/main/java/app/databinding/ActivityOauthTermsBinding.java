/*
 * Gives typed access to the views of the activity_oauth_terms layout: a collapsing app bar with
 * toolbar and top menu, plus one WebView. The inflate and bind factories all lead to the
 * ViewDataBinding helpers with R.layout.activity_oauth_terms. The short overloads pass a null
 * component to the deprecated ones. The constructor only copies its arguments into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.lanvetec.app.R;

public abstract class ActivityOauthTermsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarTitleLayout;

  public final TextView toolbarTitleText;

  public final RelativeLayout topmenuLayout;

  public final ImageView topmenuLeft;

  public final TextView topmenuTitle;

  public final ImageView topmenuX;

  public final WebView webview;

  /**
   * Copies each argument into its field without checks. Two RelativeLayouts, two ImageViews and
   * three TextViews share types, so reordering same-typed arguments compiles silently but wires
   * the wrong views.
   */
  public ActivityOauthTermsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar,
      RelativeLayout toolbarTitleLayout, TextView toolbarTitleText, RelativeLayout topmenuLayout,
      ImageView topmenuLeft, TextView topmenuTitle, ImageView topmenuX, WebView webview) {
    super(_root, 0, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.topmenuLayout = topmenuLayout;
    this.topmenuLeft = topmenuLeft;
    this.topmenuTitle = topmenuTitle;
    this.topmenuX = topmenuX;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the new tree to root; false leaves it unattached. The component handed
   * on is null in both cases.
   */
  public static ActivityOauthTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent and attachToRoot false, the returned root view still has to be added to a
   * window or parent by the caller.
   */
  public static ActivityOauthTermsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOauthTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Changing the layout resource name requires editing this call, the two-argument inflate
    // below, and bind.
    return ViewDataBinding.<ActivityOauthTermsBinding>inflate(inflater, R.layout.activity_oauth_terms, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOauthTermsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOauthTermsBinding>inflate(inflater, R.layout.activity_oauth_terms, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one.
   */
  public static ActivityOauthTermsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOauthTermsBinding bind(View view, Object component) {
    // Throws ClassCastException if the helper's result is not an ActivityOauthTermsBinding.
    return (ActivityOauthTermsBinding) ViewDataBinding.bind(view, R.layout.activity_oauth_terms, component);
  }
}
