/*
 * Holds typed references to the two views of the sb_view_emoji_component layout. Its static
 * factories either inflate that layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource,
 * and the result is returned as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class EmojiComponentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout emojiPanel;

  @NonNull
  public final AppCompatImageView ivEmoji;

  /**
   * Stores the panel and image views passed in by the subclass. Both are declared non-null, so
   * callers must supply views found in the layout.
   */
  public EmojiComponentBinding(Object _bindingComponent, View _root,
      ConstraintLayout emojiPanel, AppCompatImageView ivEmoji) {
    super(_root, 0, _bindingComponent);
    this.emojiPanel = emojiPanel;
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static EmojiComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EmojiComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiComponentBinding>inflateInternal(inflater, R.layout.sb_view_emoji_component, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiComponentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated view stays unattached, and its own layout parameters are not
    // resolved against any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EmojiComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojiComponentBinding>inflateInternal(inflater, R.layout.sb_view_emoji_component, null, false, component);
  }

  public static EmojiComponentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmojiComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sb_view_emoji_component, so that the runtime
    // returns a binding of this type.
    return (EmojiComponentBinding)bind(view, R.layout.sb_view_emoji_component, component);
  }
}
