/*
 * Exposes typed references to the eleven views of the sb_view_message_preview layout. These
 * include barriers and guidelines as well as the profile, icon, divider and text views. The static
 * inflate and bind factories send every path to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout resource, and cast the result to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;

public abstract class MessagePreviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier brBottom;

  @NonNull
  public final Barrier brMiddle;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final Guideline leftGL;

  @NonNull
  public final Guideline rightGL;

  /**
   * Set from its own constructor argument rather than from _root. Don't confuse it with getRoot,
   * which returns _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSentAt;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Assigns each view argument to the field of the same name. The subclass must pass them in this
   * exact order: several parameters share a type, so a swap would still compile and wire the wrong
   * views.
   */
  public MessagePreviewBinding(Object _bindingComponent, View _root, Barrier brBottom,
      Barrier brMiddle, AppCompatImageView ivDivider, AppCompatImageView ivIcon,
      AppCompatImageView ivProfile, Guideline leftGL, Guideline rightGL, ConstraintLayout root,
      AppCompatTextView tvMessage, AppCompatTextView tvSentAt, AppCompatTextView tvUserName) {
    super(_root, 0, _bindingComponent);
    this.brBottom = brBottom;
    this.brMiddle = brMiddle;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.leftGL = leftGL;
    this.rightGL = rightGL;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, which the four-argument overload hands on unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagePreviewBinding>inflateInternal(inflater, R.layout.sb_view_message_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagePreviewBinding>inflateInternal(inflater, R.layout.sb_view_message_preview, null, false, component);
  }

  public static MessagePreviewBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sb_view_message_preview for the cast to succeed.
    return (MessagePreviewBinding)bind(view, R.layout.sb_view_message_preview, component);
  }
}
