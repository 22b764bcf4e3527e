/*
 * Typed holder for the views of the sb_view_my_file_image_message_component layout. It covers the
 * content panel, the thumbnail with its icon and overlay images, the status and sent-at views, the
 * emoji reaction list with its background, and two constraint barriers. Every static factory
 * resolves to ViewDataBinding.bind or inflateInternal with that one layout id. The overloads
 * without a binding component call DataBindingUtil.getDefaultComponent(), drop its result and
 * forward null. The constructor stores each view reference it is given and declares no observed
 * local fields to the base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MyFileImageMessageComponentBinding extends ViewDataBinding {
  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final ConstraintLayout contentPanel;

  public final View emojiReactionListBackground;

  public final MyMessageStatusView ivStatus;

  public final RoundCornerView ivThumbnail;

  public final AppCompatImageView ivThumbnailIcon;

  public final AppCompatImageView ivThumbnailOveray;

  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final AppCompatTextView tvSentAt;

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static MyFileImageMessageComponentBinding bind(View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }

  /**
   * When paramBoolean is true the inflated layout is attached to paramViewGroup, and when false
   * paramViewGroup only supplies layout parameters.
   */
  public static MyFileImageMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }

  @Deprecated
  public static MyFileImageMessageComponentBinding bind(View paramView, Object paramObject) {
    return (MyFileImageMessageComponentBinding)ViewDataBinding.bind(paramView, R.layout.sb_view_my_file_image_message_component, paramObject);
  }

  @Deprecated
  public static MyFileImageMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (MyFileImageMessageComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_my_file_image_message_component, paramViewGroup, paramBoolean, paramObject);
  }

  public static MyFileImageMessageComponentBinding inflate(LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }

  @Deprecated
  public static MyFileImageMessageComponentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // No parent is given, so the root is inflated unattached and without parent layout parameters.
    return (MyFileImageMessageComponentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.sb_view_my_file_image_message_component, null, false, paramObject);
  }

  /**
   * Callers must pass the views in this order: two barriers, content panel, reaction background,
   * status, thumbnail, thumbnail icon, thumbnail overlay, root, reaction list, sent-at. Several
   * arguments share a type, so a swap still compiles but puts the wrong view in a field.
   */
  public MyFileImageMessageComponentBinding(Object paramObject, View paramView, Barrier paramBrBottom, Barrier paramContentBarrier, ConstraintLayout paramContentPanel, View paramEmojiReactionListBackground, MyMessageStatusView paramMyMessageStatusView, RoundCornerView paramRoundCornerView, AppCompatImageView paramIvThumbnailIcon, AppCompatImageView paramIvThumbnailOveray, ConstraintLayout paramRoot, EmojiReactionListView paramEmojiReactionListView, AppCompatTextView paramAppCompatTextView) {
    super(paramView, 0, paramObject);
    this.brBottom = paramBrBottom;
    this.contentBarrier = paramContentBarrier;
    this.contentPanel = paramContentPanel;
    this.emojiReactionListBackground = paramEmojiReactionListBackground;
    this.ivStatus = paramMyMessageStatusView;
    this.ivThumbnail = paramRoundCornerView;
    this.ivThumbnailIcon = paramIvThumbnailIcon;
    this.ivThumbnailOveray = paramIvThumbnailOveray;
    this.root = paramRoot;
    this.rvEmojiReactionList = paramEmojiReactionListView;
    this.tvSentAt = paramAppCompatTextView;
  }
}
