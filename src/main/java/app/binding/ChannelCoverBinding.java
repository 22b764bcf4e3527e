/*
 * Binds the channel cover layout, sb_view_channel_cover, to a GroupChannel and exposes its
 * ChannelCoverView. Every static inflate and bind overload ends in ViewDataBinding.inflate or
 * ViewDataBinding.bind with that layout id and casts the result. The object those calls return for
 * the layout therefore has to be a concrete subclass that implements setChannel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelCoverBinding extends ViewDataBinding {

    /**
     * Returned unchanged by getChannel, and null until something assigns it.
     */
    public GroupChannel channel;

    public final ChannelCoverView ivProfileView;

    public ChannelCoverBinding(Object _bindingComponent, View _root, ChannelCoverView ivProfileView) {
        super(_root, 0, _bindingComponent);
        this.ivProfileView = ivProfileView;
    }

    public abstract void setChannel(GroupChannel channel);

    public GroupChannel getChannel() {
        return channel;
    }

    /**
     * Inflates with no parent, so the new view is not attached and gets no layout params from a
     * container.
     */
    public static ChannelCoverBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    public static ChannelCoverBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static ChannelCoverBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return (ChannelCoverBinding) ViewDataBinding.inflate(inflater, R.layout.sb_view_channel_cover, root,
                attachToRoot, _bindingComponent);
    }


    @Deprecated
    public static ChannelCoverBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ChannelCoverBinding) ViewDataBinding.inflate(inflater, R.layout.sb_view_channel_cover, null, false,
                _bindingComponent);
    }


    /**
     * Wraps a view already inflated from sb_view_channel_cover instead of inflating a new one.
     */
    public static ChannelCoverBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static ChannelCoverBinding bind(View view, Object _bindingComponent) {
        return (ChannelCoverBinding) ViewDataBinding.bind(view, R.layout.sb_view_channel_cover,
                _bindingComponent);
    }
}
