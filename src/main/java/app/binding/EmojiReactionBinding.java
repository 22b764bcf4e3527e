/*
 * Base binding for the emoji reaction layout: it holds the Reaction that a subclass setter fills
 * in and offers factory methods that inflate or bind sb_view_emoji_reaction. The inflate and bind
 * overloads without a component forward to the deprecated ones with a null component, and those
 * hand the layout id to ViewDataBinding to build the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sendbird.android.Reaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class EmojiReactionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setReaction and read back unchanged through getReaction.
   */
  public Reaction mReaction;

  public EmojiReactionBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setReaction(@Nullable Reaction reaction);

  public Reaction getReaction() {
    return mReaction;
  }

  @NonNull
  public static EmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static EmojiReactionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the (inflater, component) overload, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EmojiReactionBinding>inflateInternal(inflater, R.layout.sb_view_emoji_reaction, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EmojiReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiReactionBinding>inflateInternal(inflater, R.layout.sb_view_emoji_reaction, null, false, component);
  }

  public static EmojiReactionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmojiReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for sb_view_emoji_reaction on an existing view instead of inflating a
    // new one.
    return (EmojiReactionBinding)ViewDataBinding.bind(view, R.layout.sb_view_emoji_reaction, component);
  }
}
