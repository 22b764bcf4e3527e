/*
 * Gives typed access to the two views of the sb_fragment_channel_settings layout: an AppBarView
 * header and a ChannelSettingsView. The class is abstract, so a subclass finds both views and
 * passes them to the constructor. Static inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.ChannelSettingsView;

public abstract class ChannelSettingsFragmentBinding extends ViewDataBinding {

    public final AppBarView abSettingsHeader;

    public final ChannelSettingsView csvSettings;

    /**
     * Both views are required here; the fields are final and set only once.
     */
    public ChannelSettingsFragmentBinding(Object _bindingComponent, View _root,
            AppBarView abSettingsHeader, ChannelSettingsView csvSettings) {
        super(_root, 0, _bindingComponent);
        this.abSettingsHeader = abSettingsHeader;
        this.csvSettings = csvSettings;
    }

    /**
     * No parent and not attached. getDefaultComponent is called, but null is what gets passed on.
     */
    public static ChannelSettingsFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ChannelSettingsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal both inflates the layout and builds its binding, so the cast holds only when
     * that layout is bound to this class.
     */
    @Deprecated
    public static ChannelSettingsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChannelSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_channel_settings, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ChannelSettingsFragmentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ChannelSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sb_fragment_channel_settings, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from sb_fragment_channel_settings instead of inflating it
     * again.
     */
    public static ChannelSettingsFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChannelSettingsFragmentBinding bind(View view,
            Object bindingComponent) {
        return (ChannelSettingsFragmentBinding) ViewDataBinding.bind(view, R.layout.sb_fragment_channel_settings, bindingComponent);
    }
}
