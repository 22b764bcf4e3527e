/*
 * Declares the binding for the toast layout: it exposes the parent layout and the message text
 * view as public final fields and offers static factories that inflate the layout or bind a view
 * that is already inflated. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id from LayoutIds to ViewDataBinding.
 */
package app.toast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;

public abstract class SpotvToastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView tvMsg;

  public SpotvToastBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, AppCompatTextView tvMsg) {
    // The 0 is the count of observable local fields this binding tracks; there are none, so no
    // field change can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static SpotvToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotvToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<SpotvToastBinding>inflateInternal(inflater, LayoutIds.spotv_toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpotvToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotvToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root comes back unattached.
    return ViewDataBinding.<SpotvToastBinding>inflateInternal(inflater, LayoutIds.spotv_toast_view, null, false, component);
  }

  public static SpotvToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotvToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpotvToastBinding)ViewDataBinding.bind(view, LayoutIds.spotv_toast_view, component);
  }
}
