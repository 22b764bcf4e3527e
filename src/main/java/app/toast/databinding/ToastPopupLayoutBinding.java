/*
 * Declares the binding for the toast popup layout, holding its parent layout, icon image and
 * message text views as public final fields. Static factories either inflate the layout or bind a
 * view that is already inflated. Each non-deprecated overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload that passes LayoutIds.toast_popup_layout to
 * ViewDataBinding. The concrete subclass supplies the three views to the constructor.
 */
package app.toast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.LayoutIds;

public abstract class ToastPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMsg;

  public ToastPopupLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, AppCompatImageView ivIcon, AppCompatTextView tvMsg) {
    // Zero observable local fields are tracked, so only explicit invalidation can mark this
    // binding for a rebind.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ToastPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root; with attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<ToastPopupLayoutBinding>inflateInternal(inflater, LayoutIds.toast_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToastPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastPopupLayoutBinding>inflateInternal(inflater, LayoutIds.toast_popup_layout, null, false, component);
  }

  public static ToastPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout id, since that id is passed along with it.
    return (ToastPopupLayoutBinding)ViewDataBinding.bind(view, LayoutIds.toast_popup_layout, component);
  }
}
