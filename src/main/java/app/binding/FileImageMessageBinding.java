/*
 * Connects the other-user file image message layout to three values: a FileMessage, its
 * GroupChannel and a MessageGroupType. Each value is held in a public field with a plain getter
 * and an abstract setter. The static bind and inflate helpers reach the layout either from an
 * existing view or by inflating it, and they all end in the deprecated overloads that take a
 * component. The public forms without a component fetch the default component, ignore it and pass
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileImageMessageBinding extends ViewDataBinding {

    public FileMessage message;

    public GroupChannel channel;

    public MessageGroupType messageGroupType;

    public static FileImageMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FileImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FileImageMessageBinding bind(View view, Object component) {
        // The cast succeeds only if the binding registered for this layout id is this class or a
        // subclass; otherwise it throws ClassCastException.
        return (FileImageMessageBinding) ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_other_file_image_message,
                component);
    }

    @Deprecated
    public static FileImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (FileImageMessageBinding) ViewDataBinding.inflateInternal(inflater,
                com.sendbird.uikit.R.layout.sb_view_other_file_image_message, root, attachToRoot, component);
    }

    public static FileImageMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FileImageMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (FileImageMessageBinding) ViewDataBinding.inflateInternal(inflater,
                com.sendbird.uikit.R.layout.sb_view_other_file_image_message, null, false, component);
    }

    public FileImageMessageBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    /**
     * Abstract, so how a new channel reaches the views is left to the concrete subclass; writing
     * the public field directly bypasses it.
     */
    public abstract void setChannel(GroupChannel Channel);

    public GroupChannel getChannel() {
        return channel;
    }

    public abstract void setMessage(FileMessage Message);

    /**
     * Returns the field as stored, which is null until a setter or direct assignment fills it.
     */
    public FileMessage getMessage() {
        return message;
    }

    /**
     * Stored alongside message and channel; like them, it starts as null.
     */
    public abstract void setMessageGroupType(MessageGroupType MessageGroupType);

    public MessageGroupType getMessageGroupType() {
        return messageGroupType;
    }
}
