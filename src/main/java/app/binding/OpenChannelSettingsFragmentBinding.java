/*
 * Holds typed references to the open channel settings screen's header bar and settings view. Both
 * are set once in the constructor and are final afterwards. There are no data variables. Callers
 * get an instance by binding an existing view or by inflating the settings fragment layout. The
 * public forms without a component fetch and ignore the default component, then pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.OpenChannelSettingsView;

public abstract class OpenChannelSettingsFragmentBinding extends ViewDataBinding {

    public final AppBarView abSettingsHeader;

    public final OpenChannelSettingsView csvSettings;

    /**
     * The view must come from the settings fragment layout; the library resolves the binding from
     * that layout id.
     */
    public static OpenChannelSettingsFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding bind(View view, Object component) {
        // The cast holds only if the binding registered for this layout is this class or a
        // subclass; otherwise ClassCastException is thrown.
        return (OpenChannelSettingsFragmentBinding) ViewDataBinding.bind(view,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, component);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (OpenChannelSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, root, attachToRoot, component);
    }

    /**
     * Ends in the overload with a null root and attachToRoot false, so the inflated view has no
     * parent.
     */
    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (OpenChannelSettingsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, null, false, component);
    }

    /**
     * The component comes before the root view here. The two views are stored as given, and
     * nothing here checks them for null.
     */
    public OpenChannelSettingsFragmentBinding(Object _bindingComponent, View _root, AppBarView abSettingsHeader,
            OpenChannelSettingsView csvSettings) {
        // The superclass receives only the root and the component; the header and settings views
        // are kept solely in these fields.
        super(_root, 0, _bindingComponent);
        this.abSettingsHeader = abSettingsHeader;
        this.csvSettings = csvSettings;
    }
}
