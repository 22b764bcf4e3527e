/*
 * Abstract binding for the open-channel user message layout. It holds the
 * OpenChannelUserMessageView plus three bindable values as public fields: the message, the open
 * channel and the message group type. Setters are abstract so the concrete class can mark each
 * change dirty and schedule a redraw, and the getters return the fields as stored. The static
 * factories delegate with a null component to deprecated overloads for
 * R.layout.sb_view_open_channel_user_message.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelUserMessageView;

public abstract class OpenChannelUserMessageBinding extends ViewDataBinding {

    public final OpenChannelUserMessageView otherMessageView;

    /**
     * Assigning this field directly bypasses `setMessage`, so no dirty bit is set and no redraw is
     * scheduled.
     */
    public BaseMessage message;

    public OpenChannel channel;

    public MessageGroupType messageGroupType;

    public OpenChannelUserMessageBinding(Object _bindingComponent, View _root, OpenChannelUserMessageView otherMessageView) {
        super(_root, 0, _bindingComponent);
        this.otherMessageView = otherMessageView;
    }

    public static OpenChannelUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but discarded; null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static OpenChannelUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not this type.
        return (OpenChannelUserMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_user_message, root, attachToRoot, component);
    }

    public static OpenChannelUserMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching; the caller must add the root view.
        return inflate(inflater, null);
    }

    /**
     * * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static OpenChannelUserMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (OpenChannelUserMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_open_channel_user_message, null, false, component);
    }

    public static OpenChannelUserMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view of this layout, using a null component.
        return bind(view, null);
    }

    /**
     * * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static OpenChannelUserMessageBinding bind(View view, Object component) {
        return (OpenChannelUserMessageBinding) ViewDataBinding.bind(view, R.layout.sb_view_open_channel_user_message, component);
    }

    /**
     * In OpenChannelUserMessageBindingImpl, each of these setters stores the value, sets its own
     * dirty bit and requests a rebind.
     */
    public abstract void setChannel(OpenChannel channel);

    public abstract void setMessage(BaseMessage message);

    public abstract void setMessageGroupType(MessageGroupType messageGroupType);

    /**
     * Returns the stored field, which is null until a value is set.
     */
    public OpenChannel getChannel() {
        return channel;
    }

    public BaseMessage getMessage() {
        return message;
    }

    public MessageGroupType getMessageGroupType() {
        return messageGroupType;
    }

}
