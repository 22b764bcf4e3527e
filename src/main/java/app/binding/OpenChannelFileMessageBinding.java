/*
 * Abstract binding for the open channel file message layout. It holds three variables, a
 * FileMessage, an OpenChannel and a MessageGroupType, in public fields that a subclass fills
 * through its setters and reads when redrawing. The getters return the fields as stored, null
 * included. Every static inflate and bind overload hands this layout's resource id to the data
 * binding library, with either a null or a caller-given component, and casts the result to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.OpenChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class OpenChannelFileMessageBinding extends ViewDataBinding {
  /**
   * Written by setMessage() in the subclass and read during its executeBindings(); may be null.
   */
  public FileMessage mMessage;

  public OpenChannel mChannel;

  /**
   * Passed on to the renderer together with the message and channel, with no default applied when
   * null.
   */
  public MessageGroupType mMessageGroupType;

  public OpenChannelFileMessageBinding(final View _root, final Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  /**
   * Implementations store the value, mark it dirty and call requestRebind(); the field alone does not trigger
   * a redraw.
   */
  public abstract void setMessage(@Nullable final FileMessage message);

  @Nullable
  public FileMessage getMessage() {
    return mMessage;
  }

  public abstract void setChannel(@Nullable final OpenChannel channel);

  @Nullable
  public OpenChannel getChannel() {
    return mChannel;
  }

  public abstract void setMessageGroupType(@Nullable final MessageGroupType messageGroupType);

  @Nullable
  public MessageGroupType getMessageGroupType() {
    return mMessageGroupType;
  }

  @NonNull
  public static OpenChannelFileMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is created without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OpenChannelFileMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The cast relies on this layout resource being backed by a subclass of this type.
    return (OpenChannelFileMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_message, root, attachToRoot, component);
  }

  @NonNull
  public static OpenChannelFileMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OpenChannelFileMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so the returned view is not attached to any container.
    return (OpenChannelFileMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_file_message, null, false, component);
  }

  @Deprecated
  public static OpenChannelFileMessageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (OpenChannelFileMessageBinding)ViewDataBinding.bind(view, R.layout.sb_view_open_channel_file_message, component);
  }

  public static OpenChannelFileMessageBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
}
