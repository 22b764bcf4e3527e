/*
 * Declares the binding for the sb_view_emoji_reaction_user_component layout, exposing its cover
 * view and nickname text view. The static factories inflate a fresh tree or bind an existing one.
 * Overloads without a component fetch the default component, ignore it and forward with null,
 * while the component-taking overloads call ViewDataBinding and cast the binding it returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class EmojiReactionUserComponentBinding extends androidx.databinding.ViewDataBinding {
  public final ChannelCoverView ivUserCover;
  public final AppCompatTextView tvNickname;
  public EmojiReactionUserComponentBinding(Object _bindingComponent, View _root,
      ChannelCoverView ivUserCover, AppCompatTextView tvNickname) {
    super(_root, 0, _bindingComponent);
    this.ivUserCover = ivUserCover;
    this.tvNickname = tvNickname;
  }
  @NonNull
  public static EmojiReactionUserComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the inflated tree is added to root; when false, root (if given)
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EmojiReactionUserComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmojiReactionUserComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user_component, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiReactionUserComponentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null parent, so the tree is inflated detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmojiReactionUserComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmojiReactionUserComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user_component, null, false, component);
  }

  public static EmojiReactionUserComponentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds views that already exist under view rather than inflating new ones.
    return bind(view, null);
  }

  @Deprecated
  public static EmojiReactionUserComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the runtime returns a binding of this type or a subclass.
    return (EmojiReactionUserComponentBinding)androidx.databinding.ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_emoji_reaction_user_component, component);
  }
}
