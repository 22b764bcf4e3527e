/*
 * Gives typed access to the three views of player_chat_view: a ConstraintLayout, an image view and
 * a FrameLayout. It also supplies static inflate and bind factories for that layout. The factories
 * pass through ViewDataBinding, which builds the implementation class and calls this constructor
 * with the views it found. The public overloads hand a null component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanvetec.app.R;

public abstract class PlayerChatViewBinding extends ViewDataBinding {

@NonNull
public final AppCompatImageView ivLive;

@NonNull
public final ConstraintLayout playerChatView;

@NonNull
public final FrameLayout sbFragmentContainer;

  public PlayerChatViewBinding(Object _bindingComponent, View _root
      , AppCompatImageView ivLive, ConstraintLayout playerChatView, FrameLayout sbFragmentContainer
      ) {
    // Passing 0 reserves no observed local field slots in the base class. The three views are then
    // stored exactly as they were handed in.
    super(_root, 0, _bindingComponent);
    this.ivLive = ivLive;
    this.playerChatView = playerChatView;
    this.sbFragmentContainer = sbFragmentContainer;
  }

  @NonNull
  public static PlayerChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static PlayerChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller has to place the returned root view itself.
    return (PlayerChatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_chat_view, null, false, component);
  }

  @NonNull
public static PlayerChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attach choice and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
  @Deprecated
  @NonNull
  public static PlayerChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return (PlayerChatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.player_chat_view, root, attachToRoot, component);
  }

  @NonNull
public static PlayerChatViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
public static PlayerChatViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree already inflated from player_chat_view, because the result is cast
    // to this binding type.
    return (PlayerChatViewBinding)ViewDataBinding.bind(view, R.layout.player_chat_view, component);
  }
}
