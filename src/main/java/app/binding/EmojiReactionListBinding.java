/*
 * Wraps the sb_view_emoji_reaction_list layout: one recycler view reference, plus an Emoji value
 * held alongside it. Instances come from the static inflate and bind factories, which call
 * ViewDataBinding with this layout id; the overloads without a component pass null. The Emoji
 * setter is abstract, so a concrete subclass decides how setting the value reaches the views,
 * while the getter only reads the public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.Emoji;
import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ThemeableRecyclerView;

/**
 * Binding for sb_view_emoji_reaction_list, holding one recycler view and a Emoji variable.
 */
public abstract class EmojiReactionListBinding extends ViewDataBinding {

  /**
   * Public and mutable, so writing it directly skips setEmoji; it stays null until something
   * assigns it.
   */
  public Emoji emoji;

  public final ThemeableRecyclerView rvEmojiReactionList;

  public EmojiReactionListBinding(Object _bindingComponent, View _root,
      ThemeableRecyclerView rvEmojiReactionList) {
    super(_root, 0, _bindingComponent);
    this.rvEmojiReactionList = rvEmojiReactionList;
  }

  public abstract void setEmoji(Emoji emoji);

  public Emoji getEmoji() {
    return emoji;
  }

  public static EmojiReactionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EmojiReactionListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EmojiReactionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_emoji_reaction_list, root, attachToRoot, component);
  }

  public static EmojiReactionListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static EmojiReactionListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (EmojiReactionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_emoji_reaction_list, null, false, component);
  }

  public static EmojiReactionListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmojiReactionListBinding bind(View view, Object component) {
    // Binds an existing view rather than inflating a new one; the cast narrows the result to this
    // type.
    return (EmojiReactionListBinding) ViewDataBinding.bind(view, R.layout.sb_view_emoji_reaction_list, component);
  }
}
