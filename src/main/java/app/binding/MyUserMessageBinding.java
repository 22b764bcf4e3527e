/*
 * Abstract binding for the layout of the current user's message row. Besides the MyUserMessageView
 * it keeps four bindable values as public fields: the message, the highlight info, the group
 * channel and the message group type. Setters are abstract so the concrete class can flag each
 * change and schedule a redraw, while the getters only read the fields. The static factories
 * follow the same pattern as the other bindings, with R.layout.sb_view_my_user_message.
 */
package app.binding;

import com.sendbird.uikit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyUserMessageView;

public abstract class MyUserMessageBinding extends ViewDataBinding {

    public final MyUserMessageView myUserMessage;

    /**
     * Writing this field directly skips the setter. No dirty bit is set and no rebind is
     * requested, so the view is not redrawn from it until some other change triggers a rebind.
     */
    public BaseMessage message;

    public HighlightMessageInfo highlightInfo;

    public GroupChannel channel;

    public MessageGroupType messageGroupType;

    public MyUserMessageBinding(Object _bindingComponent, View _root, MyUserMessageView myUserMessage) {
        super(_root, 0, _bindingComponent);
        this.myUserMessage = myUserMessage;
    }

    public static MyUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component is discarded, and the overload receives null.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static MyUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if this layout's binding is not a subtype of this
        // class.
        return (MyUserMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_user_message, root, attachToRoot, component);
    }

    public static MyUserMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching; the caller adds the root view.
        return inflate(inflater, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static MyUserMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (MyUserMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_user_message, null, false, component);
    }

    public static MyUserMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps an already inflated view of this layout; the component is null.
        return bind(view, null);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static MyUserMessageBinding bind(View view, Object component) {
        return (MyUserMessageBinding) ViewDataBinding.bind(view, R.layout.sb_view_my_user_message, component);
    }

    /**
     * Implementations store the value and schedule a rebind. In MyUserMessageBindingImpl each of
     * the four setters sets its own dirty bit.
     */
    public abstract void setChannel(GroupChannel channel);

    public abstract void setHighlightInfo(HighlightMessageInfo highlightInfo);

    public abstract void setMessage(BaseMessage message);

    public abstract void setMessageGroupType(MessageGroupType messageGroupType);

    /**
     * Returns whatever was last stored, which is null if nothing has been set.
     */
    public GroupChannel getChannel() {
        return channel;
    }

    public HighlightMessageInfo getHighlightInfo() {
        return highlightInfo;
    }

    public BaseMessage getMessage() {
        return message;
    }

    public MessageGroupType getMessageGroupType() {
        return messageGroupType;
    }

}
