/*
 * Holds final references to the views of the activity_paymentdownok layout and provides bind and
 * inflate factories. Each non-deprecated factory passes a null component to a deprecated overload,
 * which names the layout id and casts the result. The constructor stores each view argument into
 * the field of the same name, in the same sorted order as the field declarations.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class PaymentDownOkBinding extends ViewDataBinding {

  public final ImageView paymentDownOkLine;

  public final TextView paymentDownOkNextBtn;

  public final TextView paymentDownOkServiceContent;

  public final LinearLayout paymentDownOkServiceLayout;

  public final TextView paymentDownOkServiceTitle;

  /**
   * The five numbered blocks each have a LinearLayout plus Title and Msg TextViews; only block 02
   * has a second message view, Msg2.
   */
  public final LinearLayout paymentDownOkText01;

  public final TextView paymentDownOkText01Msg;

  public final TextView paymentDownOkText01Title;

  public final LinearLayout paymentDownOkText02;

  public final TextView paymentDownOkText02Msg;

  public final TextView paymentDownOkText02Msg2;

  public final TextView paymentDownOkText02Title;

  public final LinearLayout paymentDownOkText03;

  public final TextView paymentDownOkText03Msg;

  public final TextView paymentDownOkText03Title;

  public final LinearLayout paymentDownOkText04;

  public final TextView paymentDownOkText04Msg;

  public final TextView paymentDownOkText04Title;

  public final LinearLayout paymentDownOkText05;

  public final TextView paymentDownOkText05Msg;

  public final TextView paymentDownOkText05Title;

  public final TextView paymentDownOkTicketContent;

  public final LinearLayout paymentDownOkTicketLayout;

  public final TextView paymentDownOkTicketTitle;

  public final TextView paymentDownOkTime;

  public final ImageView paymentDownOkXbtn;

  public static PaymentDownOkBinding bind(View rootView) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the value from getDefaultComponent is not used.
    return bind(rootView, null);
  }

  public static PaymentDownOkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same forwarding with a null component; root and attachToRoot are passed unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PaymentDownOkBinding bind(View rootView, Object component) {
    // Resolves the binding for rootView against activity_paymentdownok and casts it. A view tree
    // from another layout will not yield this type.
    return (PaymentDownOkBinding)bind(rootView, R.layout.activity_paymentdownok, component);
  }

  @Deprecated
  public static PaymentDownOkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return (PaymentDownOkBinding)inflateInternal(inflater, R.layout.activity_paymentdownok, root, attachToRoot, component);
  }

  public static PaymentDownOkBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Traced through: this calls inflate(inflater, null), which calls inflateInternal(inflater,
    // activity_paymentdownok, null, false, null), so the result is detached and has no container
    // layout parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PaymentDownOkBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PaymentDownOkBinding)inflateInternal(inflater, R.layout.activity_paymentdownok, null, false, component);
  }

  /**
   * Parameters are sorted by name character by character, so Line, NextBtn and the Service views
   * come before the numbered Text blocks, and Xbtn comes last. Swapping two arguments of the same
   * type, such as two TextViews, compiles but exchanges the two fields without warning.
   */
  public PaymentDownOkBinding(Object _bindingCompon, View _root, ImageView paymentDownOkLine,
      TextView paymentDownOkNextBtn, TextView paymentDownOkServiceContent,
      LinearLayout paymentDownOkServiceLayout, TextView paymentDownOkServiceTitle,
      LinearLayout paymentDownOkText01, TextView paymentDownOkText01Msg, TextView paymentDownOkText01Title,
      LinearLayout paymentDownOkText02, TextView paymentDownOkText02Msg, TextView paymentDownOkText02Msg2,
      TextView paymentDownOkText02Title, LinearLayout paymentDownOkText03, TextView paymentDownOkText03Msg,
      TextView paymentDownOkText03Title, LinearLayout paymentDownOkText04, TextView paymentDownOkText04Msg,
      TextView paymentDownOkText04Title, LinearLayout paymentDownOkText05, TextView paymentDownOkText05Msg,
      TextView paymentDownOkText05Title, TextView paymentDownOkTicketContent,
      LinearLayout paymentDownOkTicketLayout, TextView paymentDownOkTicketTitle, TextView paymentDownOkTime,
      ImageView paymentDownOkXbtn) {
    // The 0 means no observable local fields are watched, so the view fields below are only plain
    // references.
    super(_root, 0, _bindingCompon);
    this.paymentDownOkLine = paymentDownOkLine;
    this.paymentDownOkNextBtn = paymentDownOkNextBtn;
    this.paymentDownOkServiceContent = paymentDownOkServiceContent;
    this.paymentDownOkServiceLayout = paymentDownOkServiceLayout;
    this.paymentDownOkServiceTitle = paymentDownOkServiceTitle;
    this.paymentDownOkText01 = paymentDownOkText01;
    this.paymentDownOkText01Msg = paymentDownOkText01Msg;
    this.paymentDownOkText01Title = paymentDownOkText01Title;
    this.paymentDownOkText02 = paymentDownOkText02;
    this.paymentDownOkText02Msg = paymentDownOkText02Msg;
    this.paymentDownOkText02Msg2 = paymentDownOkText02Msg2;
    this.paymentDownOkText02Title = paymentDownOkText02Title;
    this.paymentDownOkText03 = paymentDownOkText03;
    this.paymentDownOkText03Msg = paymentDownOkText03Msg;
    this.paymentDownOkText03Title = paymentDownOkText03Title;
    this.paymentDownOkText04 = paymentDownOkText04;
    this.paymentDownOkText04Msg = paymentDownOkText04Msg;
    this.paymentDownOkText04Title = paymentDownOkText04Title;
    this.paymentDownOkText05 = paymentDownOkText05;
    this.paymentDownOkText05Msg = paymentDownOkText05Msg;
    this.paymentDownOkText05Title = paymentDownOkText05Title;
    this.paymentDownOkTicketContent = paymentDownOkTicketContent;
    this.paymentDownOkTicketLayout = paymentDownOkTicketLayout;
    this.paymentDownOkTicketTitle = paymentDownOkTicketTitle;
    this.paymentDownOkTime = paymentDownOkTime;
    this.paymentDownOkXbtn = paymentDownOkXbtn;
  }
}
