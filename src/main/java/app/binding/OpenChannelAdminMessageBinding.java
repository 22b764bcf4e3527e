/*
 * Binds the open channel admin message layout to a single AdminMessage. The message is kept in a
 * public field that getMessage reads and an abstract setter writes. The static helpers either
 * attach to an existing view or inflate the layout, and each form ends in bind or inflateInternal
 * with that layout id. The public forms take no component; they look up the default component,
 * then pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class OpenChannelAdminMessageBinding extends ViewDataBinding {

    public com.sendbird.android.AdminMessage message;

    public static OpenChannelAdminMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static OpenChannelAdminMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OpenChannelAdminMessageBinding bind(View view, Object component) {
        // The cast succeeds only when the layout's registered binding is this class or a subclass;
        // otherwise ClassCastException is thrown.
        return (OpenChannelAdminMessageBinding) ViewDataBinding.bind(view, com.sendbird.uikit.R.layout.sb_view_open_channel_admin_message,
                component);
    }

    @Deprecated
    public static OpenChannelAdminMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (OpenChannelAdminMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_admin_message,
                root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, so the view is returned
     * unattached.
     */
    public static OpenChannelAdminMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static OpenChannelAdminMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (OpenChannelAdminMessageBinding) ViewDataBinding.inflateInternal(inflater, com.sendbird.uikit.R.layout.sb_view_open_channel_admin_message,
                null, false, component);
    }

    public OpenChannelAdminMessageBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }

    /**
     * The concrete subclass decides how a new message reaches the views; setting the public field
     * directly skips that step.
     */
    public abstract void setMessage(com.sendbird.android.AdminMessage Message);

    /**
     * Returns the stored reference, or null if nothing has been set.
     */
    public com.sendbird.android.AdminMessage getMessage() {
        return message;
    }
}
