/*
 * Exposes typed references to the twelve views of sb_view_other_file_image_message_component. They
 * range from layout barriers and the content panel to the thumbnail views, the emoji reaction list
 * and its background, the nickname and the send time. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource, and
 * cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class OtherFileImageMessageComponentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ConstraintLayout contentPanel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emojiReactionListBackground;

  @NonNull
  public final AppCompatImageView ivProfileView;

  @NonNull
  public final RoundCornerView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailIcon;

  @NonNull
  public final AppCompatImageView ivThumbnailOveray;

  /**
   * Set from its own constructor argument, not from _root. The binding's top view is the one that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmojiReactionListView rvEmojiReactionList;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * Each argument goes to the field of the same name. Several parameters share a type: three
   * AppCompatImageView, two ConstraintLayout, two Barrier and two AppCompatTextView. Passing them
   * in the wrong order would therefore compile and wire the wrong views.
   */
  public OtherFileImageMessageComponentBinding(Object _bindingComponent, View _root,
      Barrier brBottom, Barrier contentBarrier, ConstraintLayout contentPanel,
      View emojiReactionListBackground, AppCompatImageView ivProfileView, RoundCornerView ivThumbnail,
      AppCompatImageView ivThumbnailIcon, AppCompatImageView ivThumbnailOveray,
      ConstraintLayout root, EmojiReactionListView rvEmojiReactionList, AppCompatTextView tvNickname,
      AppCompatTextView tvSentAt) {
    super(_root, 0, _bindingComponent);
    this.brBottom = brBottom;
    this.contentBarrier = contentBarrier;
    this.contentPanel = contentPanel;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivProfileView = ivProfileView;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.ivThumbnailOveray = ivThumbnailOveray;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  @NonNull
  public static OtherFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OtherFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherFileImageMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_other_file_image_message_component, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated view stays unattached and its own layout parameters are
    // not resolved against a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OtherFileImageMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherFileImageMessageComponentBinding>inflateInternal(inflater, R.layout.sb_view_other_file_image_message_component, null, false, component);
  }

  public static OtherFileImageMessageComponentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OtherFileImageMessageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from sb_view_other_file_image_message_component.
    return (OtherFileImageMessageComponentBinding)bind(view, R.layout.sb_view_other_file_image_message_component, component);
  }
}
