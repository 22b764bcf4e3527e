/*
 * Holds a typed reference to the single text view of sb_view_open_channel_admin_message_component.
 * Its static factories inflate that layout or bind an existing view to it. The three-argument and
 * one-argument inflate calls and the one-argument bind forward a null component to the overloads
 * that call ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class OpenChannelAdminMessageComponentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * tvMessage is declared non-null and becomes the only view field.
   */
  public OpenChannelAdminMessageComponentBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvMessage) {
    super(_root, 0, _bindingComponent);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static OpenChannelAdminMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OpenChannelAdminMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. When
    // root is null, attachToRoot has no effect.
    return ViewDataBinding.<OpenChannelAdminMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_open_channel_admin_message_component, root, attachToRoot, component);
  }

  @NonNull
  public static OpenChannelAdminMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OpenChannelAdminMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenChannelAdminMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_open_channel_admin_message_component, null, false, component);
  }

  public static OpenChannelAdminMessageComponentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OpenChannelAdminMessageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sb_view_open_channel_admin_message_component.
    return (OpenChannelAdminMessageComponentBinding)bind(view, R.layout.sb_view_open_channel_admin_message_component, component);
  }
}
