/*
 * Holds typed references to the views of the activity_requestpw layout: a next button text, a
 * ClearEditText with its TextInputLayout and a text below it, a message text, a RelativeLayout
 * container and a NestedScrollView. The static factories bind an existing view or inflate the
 * layout and cast the result. Each shorter overload calls DataBindingUtil.getDefaultComponent,
 * discards the result and forwards a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

public abstract class RequestPwBinding extends ViewDataBinding {
  public final TextView requestpwBtnNext;

  public final ClearEditText requestpwEdittext;

  public final TextInputLayout requestpwEdittextLayout;

  public final TextView requestpwEdittextUnder;

  public final RelativeLayout requestpwLayout;

  public final TextView requestpwMsg;

  public final NestedScrollView scroll;

  public static RequestPwBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RequestPwBinding bind(View view, Object bindingComponent) {
    // Relies on the library to build the binding for activity_requestpw; the result is cast down
    // to this type.
    return ((RequestPwBinding)bind(view, R.layout.activity_requestpw, bindingComponent));
  }

  public static RequestPwBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RequestPwBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ((RequestPwBinding)inflateInternal(inflater, R.layout.activity_requestpw, root, attachToRoot, bindingComponent));
  }

  public static RequestPwBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RequestPwBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the root view
    // somewhere.
    return ((RequestPwBinding)inflateInternal(inflater, R.layout.activity_requestpw, null, false, bindingComponent));
  }

  /**
   * Three parameters are TextViews, so a caller that reorders them compiles but stores the wrong
   * views.
   */
  public RequestPwBinding(Object bindingComponent, View root, TextView requestpwBtnNext,
      ClearEditText requestpwEdittext, TextInputLayout requestpwEdittextLayout,
      TextView requestpwEdittextUnder, RelativeLayout requestpwLayout, TextView requestpwMsg,
      NestedScrollView scroll) {
    // The 0 means no observable local fields are tracked for this layout.
    super(root, 0, bindingComponent);
    this.requestpwBtnNext = requestpwBtnNext;
    this.requestpwEdittext = requestpwEdittext;
    this.requestpwEdittextLayout = requestpwEdittextLayout;
    this.requestpwEdittextUnder = requestpwEdittextUnder;
    this.requestpwLayout = requestpwLayout;
    this.requestpwMsg = requestpwMsg;
    this.scroll = scroll;
  }
}
