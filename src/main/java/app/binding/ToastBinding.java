/*
 * Base binding for the toast layout, exposing the icon panel, the error and success icons, the
 * toast panel and its text as final fields assigned once from the constructor. No data variables
 * are declared. Static inflate and bind overloads pass the sb_view_toast layout id to
 * ViewDataBinding, and the ones without a component forward a null component to the deprecated
 * versions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class ToastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iconPanel;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LinearLayout toastPanel;

  @NonNull
  public final AppCompatTextView tvToastText;

  /**
   * Parameters follow the field order; the subclass supplies views it found by id, including the
   * toast panel, which is its root.
   */
  public ToastBinding(Object _bindingComponent, View _root,
      FrameLayout iconPanel, AppCompatImageView ivError, AppCompatImageView ivSuccess,
      LinearLayout toastPanel, AppCompatTextView tvToastText) {
    super(_root, 0, _bindingComponent);
    this.iconPanel = iconPanel;
    this.ivError = ivError;
    this.ivSuccess = ivSuccess;
    this.toastPanel = toastPanel;
    this.tvToastText = tvToastText;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so no parent is used.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.sb_view_toast, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: parent is null and attachToParent is false.
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.sb_view_toast, null, false, component);
  }

  public static ToastBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout rather than inflating one.
    return (ToastBinding)ViewDataBinding.bind(view, R.layout.sb_view_toast, component);
  }
}
