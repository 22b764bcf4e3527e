/*
 * Abstract binding for the sent-file message layout sb_view_my_file_message, with four inputs: a
 * file message, highlight info, a group channel and a message group type. The factories inflate or
 * bind the layout and cast the result. The getters read the public fields. The abstract setters
 * let MyFileMessageBindingImpl record each change in its dirty flags and request a redraw. Each
 * setter accepts null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.FileMessage;
import com.sendbird.uikit.R;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class MyFileMessageBinding extends ViewDataBinding {

    /**
     * Public so the subclass setters can write it; assigning it directly sets no dirty bit, so no
     * redraw follows.
     */
    public FileMessage message;
    public HighlightMessageInfo highlightInfo;
    public GroupChannel channel;
    public MessageGroupType messageGroupType;

    public MyFileMessageBinding(View _root, Object _bindingComponent) {
        // Zero local fields: none of the four variables is observed for its own changes.
        super(_root, 0, _bindingComponent);
    }

    public static MyFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MyFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyFileMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_file_message, root, attachToRoot, component);
    }

    public static MyFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the root is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static MyFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyFileMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_view_my_file_message, null, false, component);
    }

    public static MyFileMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MyFileMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from sb_view_my_file_message for the cast to hold.
        return (MyFileMessageBinding)ViewDataBinding.bind(view, R.layout.sb_view_my_file_message, component);
    }

    public GroupChannel getChannel() {
        return this.channel;
    }

    public HighlightMessageInfo getHighlightInfo() {
        return this.highlightInfo;
    }

    public FileMessage getMessage() {
        return this.message;
    }

    public MessageGroupType getMessageGroupType() {
        return this.messageGroupType;
    }

    /**
     * The four setters are the path that triggers a redraw; MyFileMessageBindingImpl ORs a
     * distinct dirty bit for each one.
     */
    public abstract void setMessage(@Nullable FileMessage message);

    public abstract void setHighlightInfo(@Nullable HighlightMessageInfo highlightInfo);

    public abstract void setChannel(@Nullable GroupChannel channel);

    public abstract void setMessageGroupType(@Nullable MessageGroupType messageGroupType);
}
