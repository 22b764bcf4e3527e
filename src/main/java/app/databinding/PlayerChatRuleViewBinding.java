/*
 * Exposes the views of the player_chat_rule_view layout as final fields: a header with a close
 * image and a line, a scrollable body with a message, a text view and the enclosing layouts. The
 * inflate overloads build a new tree and bind wraps an existing one. Each short overload passes a
 * null component to the deprecated one, which gives the layout id to ViewDataBinding and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class PlayerChatRuleViewBinding extends ViewDataBinding {
  public final AppCompatImageView ivLive;

  /**
   * This field is typed as a TextView, so it is handled through the TextView API.
   */
  public final TextView playerChatRuleAgreeLayout;

  public final RelativeLayout playerChatRuleBodyLayout;

  public final TextView playerChatRuleBodyMsg;

  public final ScrollView playerChatRuleBodyScroll;

  public final RelativeLayout playerChatRuleHeaderLayout;

  /**
   * The header line is typed as a plain View, so only base View methods such as visibility and
   * background are available on it.
   */
  public final View playerChatRuleHeaderLine;

  public final ImageView playerChatRuleHeaderX;

  public final RelativeLayout playerChatRuleLayout;

  public final ConstraintLayout playerChatRuleView;

  /**
   * Each argument is stored in the field of the same name. Several arguments are RelativeLayouts,
   * so their order must match the field names, or views land in the wrong fields without any
   * compile error.
   */
  public PlayerChatRuleViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivLive, TextView playerChatRuleAgreeLayout,
      RelativeLayout playerChatRuleBodyLayout, TextView playerChatRuleBodyMsg,
      ScrollView playerChatRuleBodyScroll, RelativeLayout playerChatRuleHeaderLayout,
      View playerChatRuleHeaderLine, ImageView playerChatRuleHeaderX,
      RelativeLayout playerChatRuleLayout, ConstraintLayout playerChatRuleView) {
    super(_root, 0, _bindingComponent);
    this.ivLive = ivLive;
    this.playerChatRuleAgreeLayout = playerChatRuleAgreeLayout;
    this.playerChatRuleBodyLayout = playerChatRuleBodyLayout;
    this.playerChatRuleBodyMsg = playerChatRuleBodyMsg;
    this.playerChatRuleBodyScroll = playerChatRuleBodyScroll;
    this.playerChatRuleHeaderLayout = playerChatRuleHeaderLayout;
    this.playerChatRuleHeaderLine = playerChatRuleHeaderLine;
    this.playerChatRuleHeaderX = playerChatRuleHeaderX;
    this.playerChatRuleLayout = playerChatRuleLayout;
    this.playerChatRuleView = playerChatRuleView;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  public static PlayerChatRuleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PlayerChatRuleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding built for R.layout.player_chat_rule_view is of this
    // type; otherwise a ClassCastException is thrown.
    return (PlayerChatRuleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_chat_rule_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root itself.
   */
  public static PlayerChatRuleViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PlayerChatRuleViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PlayerChatRuleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_chat_rule_view, null, false, component);
  }

  /**
   * Wraps an existing player_chat_rule_view root instead of inflating a new tree.
   */
  public static PlayerChatRuleViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PlayerChatRuleViewBinding bind(View view, Object component) {
    return (PlayerChatRuleViewBinding)ViewDataBinding.bind(view, R.layout.player_chat_rule_view, component);
  }
}
