/*
 * Base binding for the open channel video file message layout. It holds three variables as public
 * fields with getters: the file message, the open channel and the message group type. Its setters
 * are abstract, and the concrete subclass's setters store a value, mark it dirty and request a
 * rebind. Static factories inflate the layout or wrap an existing view; the plain versions pass a
 * null binding component to deprecated overloads that let the data binding library build the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;

public abstract class OpenChannelFileVideoMessageBinding extends ViewDataBinding {

  /**
   * Unlike the component bindings, this constructor takes no child views, because the subclass
   * locates its single view itself.
   */
  public OpenChannelFileVideoMessageBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  /**
   * The message object on which the UI elements will be bound to.
   */
  public FileMessage getMessage() {
    return message;
  }

  public abstract void setMessage(FileMessage message);

  /**
   * The channel object on which the UI elements will be bound to.
   */
  public OpenChannel getChannel() {
    return channel;
  }

  public abstract void setChannel(OpenChannel channel);

  /**
   * The Group type of the message.
   */
  public com.sendbird.uikit.consts.MessageGroupType getMessageGroupType() {
    return messageGroupType;
  }

  public abstract void setMessageGroupType(com.sendbird.uikit.consts.MessageGroupType messageGroupType);

  public static OpenChannelFileVideoMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OpenChannelFileVideoMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_file_video_message, root, attachToRoot, component);
  }

  public static OpenChannelFileVideoMessageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OpenChannelFileVideoMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_file_video_message, null, false, component);
  }

  public static OpenChannelFileVideoMessageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OpenChannelFileVideoMessageBinding bind(View view,
      Object component) {
    return (OpenChannelFileVideoMessageBinding)ViewDataBinding.bind(view,com.sendbird.uikit.R.layout.sb_view_open_channel_file_video_message, component);
  }

  /**
   * Writing this field directly sets no dirty bit and requests no rebind, so the view keeps
   * showing the old message; only setMessage() in the subclass triggers a redraw.
   */
  public FileMessage message;

  /**
   * As with message, assign this through setChannel() so that the change is drawn.
   */
  public OpenChannel channel;

  public com.sendbird.uikit.consts.MessageGroupType messageGroupType;
}
