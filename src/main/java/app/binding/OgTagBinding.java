/*
 * Declares the binding for the sb_view_open_channel_ogtag layout: a rounded image view and text
 * views for description, title and URL. The static factories inflate the layout or bind an
 * existing view. Those without a component fetch the default component, ignore it and forward with
 * null, while the rest call ViewDataBinding and cast what it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class OgTagBinding extends androidx.databinding.ViewDataBinding {
  public final RoundCornerView ivOgImage;
  public final AppCompatTextView tvOgDescription;
  public final AppCompatTextView tvOgTitle;
  public final AppCompatTextView tvOgUrl;
  /**
   * Parameters arrive in this order (image, then description, title and URL), and a subclass must
   * pass the matching view for each.
   */
  public OgTagBinding(Object _bindingComponent, View _root, RoundCornerView ivOgImage,
      AppCompatTextView tvOgDescription, AppCompatTextView tvOgTitle, AppCompatTextView tvOgUrl) {
    super(_root, 0, _bindingComponent);
    this.ivOgImage = ivOgImage;
    this.tvOgDescription = tvOgDescription;
    this.tvOgTitle = tvOgTitle;
    this.tvOgUrl = tvOgUrl;
  }
  @NonNull
  public static OgTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OgTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OgTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_ogtag, root, attachToRoot, component);
  }

  @NonNull
  public static OgTagBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null parent inflates the layout detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OgTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OgTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_ogtag, null, false, component);
  }

  public static OgTagBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds the views already under view; nothing new is inflated.
    return bind(view, null);
  }

  @Deprecated
  public static OgTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (OgTagBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_open_channel_ogtag, component);
  }
}
