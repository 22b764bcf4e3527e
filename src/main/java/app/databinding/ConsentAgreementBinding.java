/*
 * Holds typed references to nine TextViews of the activity_consent_agreement layout and offers
 * static factories that either inflate that layout or bind a view that already exists. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a
 * component argument pass null for it. The fields are set once in the constructor and never
 * changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

/**
 * Abstract, so callers get an instance for this layout back from the factories below rather than
 * constructing one. No binding variables are declared here.
 */
public abstract class ConsentAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentAgreementBtn;

  @NonNull
  public final TextView consentCancelBtn;

  @NonNull
  public final TextView consentLicenseName;

  @NonNull
  public final TextView withDrawPoint1;

  @NonNull
  public final TextView withDrawPoint2;

  @NonNull
  public final TextView withDrawPoint3;

  @NonNull
  public final TextView withDrawPoint4;

  @NonNull
  public final TextView withDrawPoint5;

  @NonNull
  public final TextView withDrawPoint6;

  public ConsentAgreementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView consentAgreementBtn,
      @NonNull TextView consentCancelBtn, @NonNull TextView consentLicenseName,
      @NonNull TextView withDrawPoint1, @NonNull TextView withDrawPoint2,
      @NonNull TextView withDrawPoint3, @NonNull TextView withDrawPoint4,
      @NonNull TextView withDrawPoint5, @NonNull TextView withDrawPoint6) {
    // The 0 is the local field count, so this binding observes no observable fields.
    super(_root, 0, _bindingComponent);
    this.consentAgreementBtn = consentAgreementBtn;
    this.consentCancelBtn = consentCancelBtn;
    this.consentLicenseName = consentLicenseName;
    this.withDrawPoint1 = withDrawPoint1;
    this.withDrawPoint2 = withDrawPoint2;
    this.withDrawPoint3 = withDrawPoint3;
    this.withDrawPoint4 = withDrawPoint4;
    this.withDrawPoint5 = withDrawPoint5;
    this.withDrawPoint6 = withDrawPoint6;
  }

  @NonNull
  public static ConsentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which uses no parent and attachToParent false.
    // Because there is no parent, the root's layout params from the XML are not applied against
    // any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. A parent may also be
    // passed with false, only to supply layout params.
    return ViewDataBinding.<ConsentAgreementBinding>inflateInternal(inflater, R.layout.activity_consent_agreement, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConsentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsentAgreementBinding>inflateInternal(inflater, R.layout.activity_consent_agreement, null, false, component);
  }

  public static ConsentAgreementBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ConsentAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_consent_agreement layout.
    return (ConsentAgreementBinding) ViewDataBinding.bind(view, R.layout.activity_consent_agreement, component);
  }
}
