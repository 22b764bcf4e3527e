/*
 * Gives typed access to eleven child views of the sb_view_other_user_message_component layout.
 * Among them are a barrier, two constraint layouts, an auto-linking text view, an emoji reaction
 * list view, an image view, a frame layout, two plain views and two text views. Instances come
 * from the static factories, which inflate or bind this layout via ViewDataBinding; the overloads
 * without a component forward null to the deprecated ones. The constructor stores each view in a
 * final field once the base class has taken the root and the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.EmojiReactionListView;

public abstract class OtherUserMessageComponentBinding extends ViewDataBinding {

  public final Barrier brBottom;

  public final ConstraintLayout contentPanel;

  public final View emojiReactionListBackground;

  public final AppCompatImageView ivProfileView;

  public final View ogtagBackground;

  public final FrameLayout ovOgtag;

  /**
   * Holds whatever ConstraintLayout the constructor receives under this name, separate from the
   * binding's root view given to ViewDataBinding. It is also unrelated to the root parameter of
   * the inflate methods, which is the parent container.
   */
  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final AutoLinkTextView tvMessage;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvSentAt;

  public OtherUserMessageComponentBinding(Object _bindingComponent, View _root,
      Barrier brBottom, ConstraintLayout contentPanel,
      View emojiReactionListBackground, AppCompatImageView ivProfileView, View ogtagBackground,
      FrameLayout ovOgtag, ConstraintLayout root, EmojiReactionListView rvEmojiReactionList,
      AutoLinkTextView tvMessage, AppCompatTextView tvNickname, AppCompatTextView tvSentAt) {
    super(_root, 0, _bindingComponent);
    this.brBottom = brBottom;
    this.contentPanel = contentPanel;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivProfileView = ivProfileView;
    this.ogtagBackground = ogtagBackground;
    this.ovOgtag = ovOgtag;
    // The this prefix is required here because the parameter named root shadows the field.
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
  }

  public static OtherUserMessageComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OtherUserMessageComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root, the parent container, and
    // not to the root field above.
    return (OtherUserMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_user_message_component, root, attachToRoot, component);
  }

  public static OtherUserMessageComponentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OtherUserMessageComponentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OtherUserMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_user_message_component, null, false, component);
  }

  public static OtherUserMessageComponentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OtherUserMessageComponentBinding bind(View view,
      Object component) {
    // Binds an existing view; the cast narrows the ViewDataBinding result to this class.
    return (OtherUserMessageComponentBinding) ViewDataBinding.bind(view, R.layout.sb_view_other_user_message_component, component);
  }
}
