/*
 * Exposes every id-bearing view of the current user's file message layout: the status indicator,
 * the sent time, the file icon and name, the reaction list with its background, the content panels
 * and two constraint barriers. Static factories either inflate that layout or wrap a view already
 * inflated from it. The plain versions pass a null binding component to deprecated overloads,
 * which let the data binding library create the concrete binding and cast it to this type. The
 * constructor sets all fields once, and they are final.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;

public abstract class MyFileMessageComponentBinding extends ViewDataBinding {

  public final Barrier brBottom;

  public final Barrier contentBarrier;

  public final LinearLayout contentPanel;

  public final ConstraintLayout contentPanelWithReactions;

  public final View emojiReactionListBackground;

  public final AppCompatImageView ivIcon;

  public final MyMessageStatusView ivStatus;

  /**
   * Holds the top ConstraintLayout of the layout, which the subclass takes from slot 0 of its
   * mapped views.
   */
  public final ConstraintLayout root;

  public final EmojiReactionListView rvEmojiReactionList;

  public final AppCompatTextView tvFileName;

  public final AppCompatTextView tvSentAt;

  /**
   * The arguments follow the alphabetical order of the field names, not the order of the views in
   * the layout. The subclass must pass each view in exactly this order, because swapping two views
   * of the same type would still compile but bind the wrong view.
   */
  public MyFileMessageComponentBinding(Object _bindingComponent, View _root,
      Barrier brBottom, Barrier contentBarrier, LinearLayout contentPanel,
      ConstraintLayout contentPanelWithReactions, View emojiReactionListBackground,
      AppCompatImageView ivIcon, MyMessageStatusView ivStatus, ConstraintLayout root,
      EmojiReactionListView rvEmojiReactionList, AppCompatTextView tvFileName,
      AppCompatTextView tvSentAt) {
    super(_root, 0, _bindingComponent);
    this.brBottom = brBottom;
    this.contentBarrier = contentBarrier;
    this.contentPanel = contentPanel;
    this.contentPanelWithReactions = contentPanelWithReactions;
    this.emojiReactionListBackground = emojiReactionListBackground;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.root = root;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.tvFileName = tvFileName;
    this.tvSentAt = tvSentAt;
  }

  /**
   * Inflates into the given parent, which supplies the root's layout parameters; the view is added
   * to that parent only when attachToRoot is true.
   */
  public static MyFileMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyFileMessageComponentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (MyFileMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_file_message_component, root, attachToRoot, component);
  }

  public static MyFileMessageComponentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyFileMessageComponentBinding inflate(LayoutInflater inflater, Object component) {
    return (MyFileMessageComponentBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_my_file_message_component, null, false, component);
  }

  public static MyFileMessageComponentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyFileMessageComponentBinding bind(View view, Object component) {
    return (MyFileMessageComponentBinding)ViewDataBinding.bind(view,com.sendbird.uikit.R.layout.sb_view_my_file_message_component, component);
  }
}
