/*
 * Exposes the close icon, next button and time text of the activity_paymentfail layout as final
 * fields, set once in the constructor from views that are already located. Callers get an instance
 * through inflate, which builds the layout, or through bind, which wraps an existing tree. The
 * overloads without a component forward null to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kr.co.lanvetec.app.R;

public abstract class ActivityPaymentfailBinding extends ViewDataBinding {

  public final ImageView paymefailkCloseIcon;

  public final TextView paymefailkNextBtn;

  public final TextView paymentfailTime;

  public ActivityPaymentfailBinding(Object _bindingComponent, View _root,
      ImageView paymefailkCloseIcon, TextView paymefailkNextBtn, TextView paymentfailTime) {
    // No observable local fields are tracked, so the count passed to the base class is zero.
    super(_root, 0, _bindingComponent);
    this.paymefailkCloseIcon = paymefailkCloseIcon;
    this.paymefailkNextBtn = paymefailkNextBtn;
    this.paymentfailTime = paymentfailTime;
  }

  public static ActivityPaymentfailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPaymentfailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityPaymentfailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentfail, root, attachToRoot, component);
  }

  public static ActivityPaymentfailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPaymentfailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always inflates with no parent, so no container supplies layout parameters until the caller
    // attaches the returned root.
    return (ActivityPaymentfailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentfail, null, false, component);
  }

  public static ActivityPaymentfailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaymentfailBinding bind(View view, Object component) {
    return (ActivityPaymentfailBinding)ViewDataBinding.bind(view, R.layout.activity_paymentfail, component);
  }
}
