/*
 * Base binding for the open-channel file image message layout, with three bindable values: a
 * FileMessage, its MessageGroupType and the OpenChannel. It holds no view fields. Each value has a
 * public field, a getter that returns that field, and an abstract setter for a concrete subclass
 * to implement. Static inflate and bind overloads create or attach the binding for the
 * sb_view_open_channel_file_image_message layout.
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
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class OpenChannelFileImageMessageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All three fields start null; getters only return whatever was last stored here and never
     * fetch a value themselves.
     */
    @Bindable
    public FileMessage mMessage;
    @Bindable
    public MessageGroupType mMessageGroupType;
    @Bindable
    public OpenChannel mChannel;

    /**
     * Unlike the view-holding bindings, this constructor takes the root first and the component
     * second, and keeps no view references.
     */
    public OpenChannelFileImageMessageBinding(@NonNull View _root, @Nullable Object _bindingComponent
        ) {
        super(_root, 0, _bindingComponent);
    }

    /**
     * Setter for the value getChannel returns; how it affects views is up to the implementing
     * subclass.
     */
    public abstract void setChannel(@Nullable OpenChannel channel);
    @Nullable
    public OpenChannel getChannel() {
        return mChannel;
    }
    /**
     * Setter for the grouping value getMessageGroupType returns; null is allowed.
     */
    public abstract void setMessageGroupType(@Nullable MessageGroupType messageGroupType);
    @Nullable
    public MessageGroupType getMessageGroupType() {
        return mMessageGroupType;
    }
    /**
     * Setter for the file message getMessage returns; null is allowed.
     */
    public abstract void setMessage(@Nullable FileMessage message);
    @Nullable
    public FileMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static OpenChannelFileImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static OpenChannelFileImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<OpenChannelFileImageMessageBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_file_image_message
            , root, attachToRoot, component);
    }
    @NonNull
    public static OpenChannelFileImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static OpenChannelFileImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<OpenChannelFileImageMessageBinding>inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_file_image_message
            , null, false, component);
    }
    public static OpenChannelFileImageMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static OpenChannelFileImageMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (OpenChannelFileImageMessageBinding)ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_open_channel_file_image_message, component);
    }
}
