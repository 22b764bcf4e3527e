/*
 * Typed holder for the emoji image and the count text of the emoji reaction count component
 * layout. Its static factories inflate that layout or wrap a view already inflated from it. Each
 * plain factory calls the deprecated overload that takes a binding component, passing null. That
 * overload asks the data binding library to build the concrete binding, and the result is cast to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmojiReactionCountComponentBinding extends ViewDataBinding {

  public final AppCompatImageView ivEmoji;

  public final AppCompatTextView tvCount;

  /**
   * Receives both child views from the subclass constructor and keeps them in final fields, so
   * they cannot be swapped after construction.
   */
  public EmojiReactionCountComponentBinding(Object _bindingComponent,
      View _root, AppCompatImageView ivEmoji, AppCompatTextView tvCount) {
    super(_root, 0, _bindingComponent);
    this.ivEmoji = ivEmoji;
    this.tvCount = tvCount;
  }

  public static EmojiReactionCountComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EmojiReactionCountComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (EmojiReactionCountComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_reaction_count_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  public static EmojiReactionCountComponentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static EmojiReactionCountComponentBinding inflate(LayoutInflater inflater, Object component) {
    return (EmojiReactionCountComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_emoji_reaction_count_component, null, false, component);
  }

  public static EmojiReactionCountComponentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmojiReactionCountComponentBinding bind(View view, Object component) {
    return (EmojiReactionCountComponentBinding)ViewDataBinding.bind(view,com.sendbird.uikit.R.layout.sb_view_emoji_reaction_count_component, component);
  }
}
