/*
 * Typed holder for the views of the sb_view_other_file_message_component layout. It covers the
 * profile image, nickname, file icon and name, sent-at text, a plain content panel, a content
 * panel with reactions, the emoji reaction list and its background, two barriers and the root.
 * Each static factory ends in ViewDataBinding.bind or inflateInternal with that layout id. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent(), ignore what
 * it returns and pass null on. The constructor only assigns the view references and reports no
 * observed local fields to the base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;

public abstract class OtherFileMessageComponentBinding extends ViewDataBinding {
  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final LinearLayout contentPanel;

  public final ConstraintLayout contentPanelWithReactions;

  public final View emojiReactionListBackground;

  public final AppCompatImageView ivIcon;

  public final AppCompatImageView ivProfileView;

  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvSentAt;

  /**
   * Attaches to an already inflated hierarchy, so nothing new is created.
   */
  public static OtherFileMessageComponentBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * A true paramBoolean adds the inflated root to paramViewGroup, while false uses paramViewGroup
   * only for layout parameters.
   */
  public static OtherFileMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static OtherFileMessageComponentBinding bind(View paramView, Object paramObject) {
    return (OtherFileMessageComponentBinding)ViewDataBinding.bind(paramView, R.layout.sb_view_other_file_message_component, paramObject);
  }

  @Deprecated
  public static OtherFileMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (OtherFileMessageComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_other_file_message_component, paramViewGroup, paramBoolean, paramObject);
  }

  public static OtherFileMessageComponentBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static OtherFileMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // The layout is inflated with no parent, so the caller must add the returned root view to a
    // container.
    return (OtherFileMessageComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_other_file_message_component, null, false, paramObject);
  }

  /**
   * Views must arrive in this exact order. Several arguments share a type (three
   * AppCompatTextView, two AppCompatImageView, two ConstraintLayout, two Barrier), so a swap still
   * compiles but stores the wrong view in a field.
   */
  public OtherFileMessageComponentBinding(Object paramObject, View paramView, Barrier paramBrBottom, Barrier paramContentBarrier, LinearLayout paramContentPanel, ConstraintLayout paramContentPanelWithReactions, View paramEmojiReactionListBackground, AppCompatImageView paramIvIcon, AppCompatImageView paramIvProfileView, ConstraintLayout paramRoot, EmojiReactionListView paramRvEmojiReactionList, AppCompatTextView paramTvFileName, AppCompatTextView paramTvNickname, AppCompatTextView paramTvSentAt) {
    super(paramView, 0, paramObject);
    this.brBottom = paramBrBottom;
    this.contentBarrier = paramContentBarrier;
    this.contentPanel = paramContentPanel;
    this.contentPanelWithReactions = paramContentPanelWithReactions;
    this.emojiReactionListBackground = paramEmojiReactionListBackground;
    this.ivIcon = paramIvIcon;
    this.ivProfileView = paramIvProfileView;
    this.root = paramRoot;
    this.rvEmojiReactionList = paramRvEmojiReactionList;
    this.tvFileName = paramTvFileName;
    this.tvNickname = paramTvNickname;
    this.tvSentAt = paramTvSentAt;
  }
}
