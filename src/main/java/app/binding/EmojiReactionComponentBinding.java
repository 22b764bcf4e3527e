/*
 * Typed holder for the views of the sb_view_emoji_reaction_component layout: an empty placeholder
 * view, the emoji image and the count text. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument call DataBindingUtil.getDefaultComponent(), discard its result and forward null. The
 * constructor only records the view references and passes 0 to the base as its count of observed
 * local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;

public abstract class EmojiReactionComponentBinding extends ViewDataBinding {
  public final View empty;

  public final AppCompatImageView ivEmoji;

  public final AppCompatTextView tvCount;

  public static EmojiReactionComponentBinding bind(View paramView) {
    // The returned component is ignored, and null is what reaches the deprecated overload.
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * When paramBoolean is true the inflated layout is attached to paramViewGroup, and when false
   * paramViewGroup only supplies layout parameters.
   */
  public static EmojiReactionComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static EmojiReactionComponentBinding bind(View paramView, Object paramObject) {
    return (EmojiReactionComponentBinding)ViewDataBinding.bind(paramView, R.layout.sb_view_emoji_reaction_component, paramObject);
  }

  @Deprecated
  public static EmojiReactionComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (EmojiReactionComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_emoji_reaction_component, paramViewGroup, paramBoolean, paramObject);
  }

  public static EmojiReactionComponentBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static EmojiReactionComponentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // The layout is inflated with no parent, so the caller must add the returned root to a
    // container itself.
    return (EmojiReactionComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_emoji_reaction_component, null, false, paramObject);
  }

  public EmojiReactionComponentBinding(Object paramObject, View paramView, View paramEmpty, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView) {
    super(paramView, 0, paramObject);
    this.empty = paramEmpty;
    this.ivEmoji = paramAppCompatImageView;
    this.tvCount = paramAppCompatTextView;
  }
}
