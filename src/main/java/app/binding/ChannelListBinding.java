/*
 * Declares the three views of the sb_fragment_channel_list layout (an app bar, a paged list and a
 * status frame) and static factories that produce a binding for it. Each factory without a
 * component fetches the default data binding component, discards the result, and delegates to the
 * overload that passes a null component. Those overloads ask ViewDataBinding to inflate or bind
 * the layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class ChannelListBinding extends androidx.databinding.ViewDataBinding {
  public final AppBarView abvChannelList;
  public final PagerRecyclerView rvGroupChannelList;
  public final StatusFrameView statusFrame;
  public ChannelListBinding(Object _bindingComponent, View _root, AppBarView abvChannelList,
      PagerRecyclerView rvGroupChannelList, StatusFrameView statusFrame) {
    super(_root, 0, _bindingComponent);
    this.abvChannelList = abvChannelList;
    this.rvGroupChannelList = rvGroupChannelList;
    this.statusFrame = statusFrame;
  }
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChannelListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With no parent the layout is inflated detached, without layout parameters from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChannelListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_fragment_channel_list, null, false, component);
  }

  public static ChannelListBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelListBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_fragment_channel_list, component);
  }
}
