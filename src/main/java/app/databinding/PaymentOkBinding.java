/*
 * Holds typed references to the views of the activity_paymentok layout and offers static bind and
 * inflate methods that return them. The overloads that take a component do the work. bind hands an
 * existing view to ViewDataBinding.bind, and inflate hands an inflater to
 * ViewDataBinding.inflateInternal, each with R.layout.activity_paymentok. The shorter overloads
 * fill in null for the component and for a missing parent. Because the class is abstract, it is
 * only created through a subclass that resolves the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class PaymentOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentokLine;

  @NonNull
  public final TextView paymentokMsg;

  @NonNull
  public final TextView paymentokServiceContent;

  /**
   * The service and ticket blocks share one shape: a LinearLayout holding a Title and a Content
   * TextView.
   */
  @NonNull
  public final LinearLayout paymentokServiceLayout;

  @NonNull
  public final TextView paymentokServiceTitle;

  /**
   * This is one of five rows, paymentokText01 through paymentokText05. Each is a LinearLayout with
   * a Title and a Msg TextView, and only row 02 has a second message view, paymentokText02Msg2.
   */
  @NonNull
  public final LinearLayout paymentokText01;

  @NonNull
  public final TextView paymentokText01Msg;

  @NonNull
  public final TextView paymentokText01Title;

  @NonNull
  public final LinearLayout paymentokText02;

  @NonNull
  public final TextView paymentokText02Msg;

  @NonNull
  public final TextView paymentokText02Msg2;

  @NonNull
  public final TextView paymentokText02Title;

  @NonNull
  public final LinearLayout paymentokText03;

  @NonNull
  public final TextView paymentokText03Msg;

  @NonNull
  public final TextView paymentokText03Title;

  @NonNull
  public final LinearLayout paymentokText04;

  @NonNull
  public final TextView paymentokText04Msg;

  @NonNull
  public final TextView paymentokText04Title;

  @NonNull
  public final LinearLayout paymentokText05;

  @NonNull
  public final TextView paymentokText05Msg;

  @NonNull
  public final TextView paymentokText05Title;

  @NonNull
  public final TextView paymentokTicketContent;

  @NonNull
  public final LinearLayout paymentokTicketLayout;

  @NonNull
  public final TextView paymentokTicketTitle;

  @NonNull
  public final TextView paymentokTime;

  @NonNull
  public final ImageView paymentokXbtn;

  /**
   * Spelled paymetok rather than paymentok, so code that reads the next button must use this exact
   * name.
   */
  @NonNull
  public final TextView paymetokNextBtn;

  /**
   * Every view is passed in by position and stored once. A reordered argument would put a view in
   * the wrong field, or fail to compile where the types differ.
   */
  public PaymentOkBinding(Object _bindingComponent, View _root,
      ImageView paymentokLine, TextView paymentokMsg, TextView paymentokServiceContent,
      LinearLayout paymentokServiceLayout, TextView paymentokServiceTitle,
      LinearLayout paymentokText01, TextView paymentokText01Msg, TextView paymentokText01Title,
      LinearLayout paymentokText02, TextView paymentokText02Msg, TextView paymentokText02Msg2,
      TextView paymentokText02Title, LinearLayout paymentokText03, TextView paymentokText03Msg,
      TextView paymentokText03Title, LinearLayout paymentokText04, TextView paymentokText04Msg,
      TextView paymentokText04Title, LinearLayout paymentokText05, TextView paymentokText05Msg,
      TextView paymentokText05Title, TextView paymentokTicketContent,
      LinearLayout paymentokTicketLayout, TextView paymentokTicketTitle, TextView paymentokTime,
      ImageView paymentokXbtn, TextView paymetokNextBtn) {
    super(_root, 0, _bindingComponent);
    this.paymentokLine = paymentokLine;
    this.paymentokMsg = paymentokMsg;
    this.paymentokServiceContent = paymentokServiceContent;
    this.paymentokServiceLayout = paymentokServiceLayout;
    this.paymentokServiceTitle = paymentokServiceTitle;
    this.paymentokText01 = paymentokText01;
    this.paymentokText01Msg = paymentokText01Msg;
    this.paymentokText01Title = paymentokText01Title;
    this.paymentokText02 = paymentokText02;
    this.paymentokText02Msg = paymentokText02Msg;
    this.paymentokText02Msg2 = paymentokText02Msg2;
    this.paymentokText02Title = paymentokText02Title;
    this.paymentokText03 = paymentokText03;
    this.paymentokText03Msg = paymentokText03Msg;
    this.paymentokText03Title = paymentokText03Title;
    this.paymentokText04 = paymentokText04;
    this.paymentokText04Msg = paymentokText04Msg;
    this.paymentokText04Title = paymentokText04Title;
    this.paymentokText05 = paymentokText05;
    this.paymentokText05Msg = paymentokText05Msg;
    this.paymentokText05Title = paymentokText05Title;
    this.paymentokTicketContent = paymentokTicketContent;
    this.paymentokTicketLayout = paymentokTicketLayout;
    this.paymentokTicketTitle = paymentokTicketTitle;
    this.paymentokTime = paymentokTime;
    this.paymentokXbtn = paymentokXbtn;
    this.paymetokNextBtn = paymetokNextBtn;
  }

  @NonNull
  public static PaymentOkBinding bind(@NonNull View view) {
    // Fetches the default component without keeping it, then binds with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static PaymentOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PaymentOkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PaymentOkBinding, so a binding of another type makes this throw
    // ClassCastException.
    return (PaymentOkBinding)ViewDataBinding.bind(view, R.layout.activity_paymentok, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PaymentOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged, so whether the new tree is added to root is the
    // caller's choice.
    return (PaymentOkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentok, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, null), which sets root to null and attachToRoot to false.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PaymentOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree comes back detached and the caller must attach it.
    return (PaymentOkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentok, null, false, component);
  }
}
