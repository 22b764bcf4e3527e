/*
 * Abstract binding for the video file message layout, with three inputs: a file message, a group
 * channel and a message group type. Values live in the public m-prefixed fields and are read by
 * the getters. The abstract setters are implemented in OtherFileVideoMessageBindingImpl, which
 * marks a dirty bit per setter and redraws through MessageRenderer. The static factories inflate
 * or bind sb_view_other_file_video_message and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.consts.MessageGroupType;

/**
 * Same shape as the open channel binding, except the channel type is GroupChannel.
 */
public abstract class OtherFileVideoMessageBinding extends ViewDataBinding {
  /**
   * Public so the subclass setters can write it; writing it directly sets no dirty flag and
   * triggers no redraw.
   */
  public FileMessage mMessage;

  public GroupChannel mChannel;

  public MessageGroupType mMessageGroupType;

  public OtherFileVideoMessageBinding(final View _root, final Object _bindingComponent) {
    // Zero observable local fields.
    super(_root, 0, _bindingComponent);
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setMessage(@Nullable final FileMessage message);

  @Nullable
  public FileMessage getMessage() {
    return mMessage;
  }

  /**
   * Only GroupChannel channels are accepted. An OpenChannel passed through setVariable fails at the cast
   * in the subclass.
   */
  public abstract void setChannel(@Nullable final GroupChannel channel);

  @Nullable
  public GroupChannel getChannel() {
    return mChannel;
  }

  public abstract void setMessageGroupType(@Nullable final MessageGroupType messageGroupType);

  @Nullable
  public MessageGroupType getMessageGroupType() {
    return mMessageGroupType;
  }

  @NonNull
  public static OtherFileVideoMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OtherFileVideoMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return (OtherFileVideoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_file_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static OtherFileVideoMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OtherFileVideoMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (OtherFileVideoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_other_file_video_message, null, false, component);
  }

  @Deprecated
  public static OtherFileVideoMessageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must have been inflated from sb_view_other_file_video_message for the cast to
    // succeed.
    return (OtherFileVideoMessageBinding)ViewDataBinding.bind(view, R.layout.sb_view_other_file_video_message, component);
  }

  public static OtherFileVideoMessageBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
