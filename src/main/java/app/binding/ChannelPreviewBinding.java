/*
 * Declares the binding for the sb_view_channel_preview layout: one ChannelPreview view plus a
 * channel variable that subclasses assign through the abstract setChannel. The static factories
 * share one pattern. Overloads without a component fetch the default component, drop it and
 * forward with null. The component-taking overloads call ViewDataBinding to inflate or bind the
 * layout and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelPreview;

public abstract class ChannelPreviewBinding extends androidx.databinding.ViewDataBinding {
  public final ChannelPreview channelPreview;
  /**
   * Public and mutable so subclasses can assign it in setChannel; it stays null until a channel is
   * set.
   */
  public GroupChannel channel;
  public ChannelPreviewBinding(Object _bindingComponent, View _root, ChannelPreview channelPreview) {
    super(_root, 0, _bindingComponent);
    this.channelPreview = channelPreview;
  }
  @NonNull
  public static ChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChannelPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_channel_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChannelPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false attaches nothing, so the root keeps no layout parameters
    // from a parent.
    return (ChannelPreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_channel_preview, null, false, component);
  }

  public static ChannelPreviewBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChannelPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelPreviewBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_channel_preview, component);
  }

  public abstract void setChannel(@Nullable GroupChannel Channel);

  @Nullable
  public GroupChannel getChannel() {
    return channel;
  }
}
