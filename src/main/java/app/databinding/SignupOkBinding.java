/*
 * Holds typed references to three views of the activity_oauth_signup_ok layout: a next button
 * text, a LinearLayout and a NestedScrollView. It also provides static bind and inflate factories
 * for that layout. The shorter factories call DataBindingUtil.getDefaultComponent, ignore the
 * result and delegate with a null component; the longer ones cast what the library returns to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class SignupOkBinding extends ViewDataBinding {
  public final TextView signupokBtnNext;

  public final LinearLayout signupokLayout;

  public final NestedScrollView signupokLayoutScroll;

  public static SignupOkBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SignupOkBinding bind(View view, Object bindingComponent) {
    // The cast to SignupOkBinding relies on the binding created for activity_oauth_signup_ok being
    // of this type.
    return ((SignupOkBinding)bind(view, R.layout.activity_oauth_signup_ok, bindingComponent));
  }

  public static SignupOkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SignupOkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ((SignupOkBinding)inflateInternal(inflater, R.layout.activity_oauth_signup_ok, root, attachToRoot, bindingComponent));
  }

  public static SignupOkBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SignupOkBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With root null and attachToRoot false, the caller receives an unattached view hierarchy.
    return ((SignupOkBinding)inflateInternal(inflater, R.layout.activity_oauth_signup_ok, null, false, bindingComponent));
  }

  public SignupOkBinding(Object bindingComponent, View root, TextView signupokBtnNext,
      LinearLayout signupokLayout, NestedScrollView signupokLayoutScroll) {
    // Nothing is observed (0 local fields); the constructor only keeps the three view references.
    super(root, 0, bindingComponent);
    this.signupokBtnNext = signupokBtnNext;
    this.signupokLayout = signupokLayout;
    this.signupokLayoutScroll = signupokLayoutScroll;
  }
}
