/*
 * Base binding for a file message layout with four bindable values: the FileMessage, its
 * MessageGroupType, a HighlightMessageInfo and the GroupChannel. It holds no view fields. Each
 * value pairs a public field with a getter that returns it and an abstract setter for a concrete
 * subclass. Static inflate and bind overloads create or attach the binding for the
 * sb_view_other_file_message layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;

public abstract class OtherFileMessageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each bindable field starts null and changes only when something assigns it, usually through
     * the matching setter.
     */
    @Bindable
    public FileMessage mMessage;
    @Bindable
    public MessageGroupType mMessageGroupType;
    /**
     * Highlight data is optional; getHighlightInfo returns null when none has been set.
     */
    @Bindable
    public HighlightMessageInfo mHighlightInfo;
    @Bindable
    public GroupChannel mChannel;

    /**
     * Takes the root first and the component second, and keeps no view references of its own.
     */
    public OtherFileMessageBinding(@NonNull View _root, @Nullable Object _bindingComponent
        ) {
        super(_root, 0, _bindingComponent);
    }

    /**
     * Setter for the value getHighlightInfo returns; null is allowed.
     */
    public abstract void setHighlightInfo(@Nullable HighlightMessageInfo highlightInfo);
    @Nullable
    public HighlightMessageInfo getHighlightInfo() {
        return mHighlightInfo;
    }
    /**
     * Setter for the channel getChannel returns.
     */
    public abstract void setChannel(@Nullable GroupChannel channel);
    @Nullable
    public GroupChannel getChannel() {
        return mChannel;
    }
    /**
     * Setter for the grouping value getMessageGroupType returns.
     */
    public abstract void setMessageGroupType(@Nullable MessageGroupType messageGroupType);
    @Nullable
    public MessageGroupType getMessageGroupType() {
        return mMessageGroupType;
    }
    /**
     * Setter for the file message getMessage returns.
     */
    public abstract void setMessage(@Nullable FileMessage message);
    @Nullable
    public FileMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static OtherFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static OtherFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<OtherFileMessageBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_other_file_message
            , root, attachToRoot, component);
    }
    @NonNull
    public static OtherFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static OtherFileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached.
        return ViewDataBinding.<OtherFileMessageBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_other_file_message
            , null, false, component);
    }
    public static OtherFileMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OtherFileMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (OtherFileMessageBinding)ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_other_file_message, component);
    }
}
