/*
 * Base binding for the layout that shows another user's message. It exposes its single child, the
 * other user message view, and four variables: the message, its highlight information, the group
 * channel and the message group type. Values live in public fields with getters, while the
 * abstract setters are left to the subclass, which marks them dirty and rebinds. Static factories
 * inflate the layout or wrap an already inflated view; the plain versions pass a null binding
 * component to deprecated overloads that let the data binding library build the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.OtherUserMessageView;

public abstract class OtherUserMessageBinding extends ViewDataBinding {

  public final OtherUserMessageView otherMessageView;

  /**
   * The subclass passes in the view from slot 0 of its mapped views, which is the layout root.
   */
  public OtherUserMessageBinding(Object _bindingComponent, View _root,
      OtherUserMessageView otherMessageView) {
    super(_root, 0, _bindingComponent);
    this.otherMessageView = otherMessageView;
  }

  public abstract void setMessage(BaseMessage message);

  public abstract void setHighlightInfo(HighlightMessageInfo highlightInfo);

  public abstract void setChannel(GroupChannel channel);

  public abstract void setMessageGroupType(MessageGroupType messageGroupType);

  /**
   * Builds the binding with the default component by passing null to the overload below.
   */
  public static OtherUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OtherUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (OtherUserMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_other_user_message, root, attachToRoot, component);
  }

  public static OtherUserMessageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OtherUserMessageBinding inflate(LayoutInflater inflater, Object component) {
    return (OtherUserMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_other_user_message, null, false, component);
  }

  public static OtherUserMessageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OtherUserMessageBinding bind(View view, Object component) {
    return (OtherUserMessageBinding)ViewDataBinding.bind(view,com.sendbird.uikit.R.layout.sb_view_other_user_message, component);
  }

  /**
   * The message object on which the UI elements will be bound to.
   */
  public BaseMessage getMessage() {
    return message;
  }

  /**
   * The Highlight information of the message.
   */
  public HighlightMessageInfo getHighlightInfo() {
    return highlightInfo;
  }

  /**
   * The channel object on which the UI elements will be bound to.
   */
  public GroupChannel getChannel() {
    return channel;
  }

  /**
   * The Group type of the message.
   */
  public MessageGroupType getMessageGroupType() {
    return messageGroupType;
  }

  /**
   * Writing any of these four fields directly bypasses the dirty bits that the subclass setters
   * set. Nothing is redrawn until some setter or invalidateAll() runs.
   */
  public BaseMessage message;

  public GroupChannel channel;

  public MessageGroupType messageGroupType;

  public HighlightMessageInfo highlightInfo;
}
