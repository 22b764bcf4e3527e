/*
 * Holds the single WebView of the activity_noticewebview layout. It exposes the same chain of bind
 * and inflate factories as the other abstract bindings, ending in ViewDataBinding.bind or
 * inflateInternal with that layout id and a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class NoticeWebviewBinding extends ViewDataBinding {

  public final WebView noticeWebview;

  public static NoticeWebviewBinding bind(View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static NoticeWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is forwarded; root and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NoticeWebviewBinding bind(View rootView, Object component) {
    // The view tree must come from activity_noticewebview, or the lookup cannot produce this type.
    return (NoticeWebviewBinding)bind(rootView, R.layout.activity_noticewebview, component);
  }

  @Deprecated
  public static NoticeWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NoticeWebviewBinding)inflateInternal(inflater, R.layout.activity_noticewebview, root, attachToRoot, component);
  }

  public static NoticeWebviewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static NoticeWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the WebView's root gets no container layout parameters.
    return (NoticeWebviewBinding)inflateInternal(inflater, R.layout.activity_noticewebview, null, false, component);
  }

  public NoticeWebviewBinding(Object _bindingCompon, View _root, WebView noticeWebview) {
    super(_root, 0, _bindingCompon);
    this.noticeWebview = noticeWebview;
  }
}
