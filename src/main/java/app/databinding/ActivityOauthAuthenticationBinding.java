/*
 * Holds the single WebView of the activity_oauth_authentication layout and offers static factories
 * that either inflate that layout or wrap a view tree already built from it. The three-argument
 * inflate, the one-argument inflate and the one-argument bind pass a null component on to their
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding and cast the result
 * back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kr.co.lanvetec.app.R;

public abstract class ActivityOauthAuthenticationBinding extends ViewDataBinding {

  public final WebView webview;

  public ActivityOauthAuthenticationBinding(Object _bindingComponent, View _root,
      WebView webview) {
    // Zero observable local fields are passed, so the base class watches no fields for this
    // layout.
    super(_root, 0, _bindingComponent);
    this.webview = webview;
  }

  public static ActivityOauthAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityOauthAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if this layout id maps to a subclass of this type; with attachToRoot
    // true the inflated tree is also added to root.
    return (ActivityOauthAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_authentication, root, attachToRoot, component);
  }

  public static ActivityOauthAuthenticationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityOauthAuthenticationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityOauthAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oauth_authentication, null, false, component);
  }

  public static ActivityOauthAuthenticationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOauthAuthenticationBinding bind(View view,
      Object component) {
    return (ActivityOauthAuthenticationBinding)ViewDataBinding.bind(view, R.layout.activity_oauth_authentication, component);
  }
}
