/*
 * Carries the data for the sb_view_my_file_video_message layout: a group channel, a file message
 * and a message group type. It holds no child view references, because its constructor takes only
 * the root and the component. Each value has an abstract setter for a concrete subclass to
 * implement, and a getter that reads the matching public field. Instances come from the static
 * factories, which inflate or bind this layout through ViewDataBinding; the overloads without a
 * component pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class MyFileVideoMessageViewBinding extends ViewDataBinding {

  /**
   * All three data fields are public and start as null; assigning one directly does not go through
   * its abstract setter.
   */
  public GroupChannel channel;

  public FileMessage message;

  public MessageGroupType messageGroupType;

  /**
   * Takes the root view before the component and stores no child views, so callers reach any child
   * only through getRoot.
   */
  public MyFileVideoMessageViewBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setChannel(GroupChannel channel);

  public GroupChannel getChannel() {
    return channel;
  }

  public abstract void setMessage(FileMessage message);

  public FileMessage getMessage() {
    return message;
  }

  public abstract void setMessageGroupType(MessageGroupType messageGroupType);

  public MessageGroupType getMessageGroupType() {
    return messageGroupType;
  }

  public static MyFileVideoMessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyFileVideoMessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MyFileVideoMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_file_video_message, root, attachToRoot, component);
  }

  public static MyFileVideoMessageViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyFileVideoMessageViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MyFileVideoMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_file_video_message, null, false, component);
  }

  public static MyFileVideoMessageViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyFileVideoMessageViewBinding bind(View view, Object component) {
    return (MyFileVideoMessageViewBinding) ViewDataBinding.bind(view, R.layout.sb_view_my_file_video_message, component);
  }
}
