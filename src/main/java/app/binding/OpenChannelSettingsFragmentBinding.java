package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.e0_2;
import androidx.databinding.h_2;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.OpenChannelSettingsView;

/**
 * Base binding for the open channel settings fragment, exposing its header bar and settings view.
 */
public abstract class OpenChannelSettingsFragmentBinding extends e0_2 {

    public final AppBarView abSettingsHeader;

    public final OpenChannelSettingsView csvSettings;

    public static OpenChannelSettingsFragmentBinding bind(View view) {
        // The default component result is unused; null is passed on.
        h_2.getDefaultComponent();
        return bind(view, null);
    }

    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        h_2.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding bind(View view, Object component) {
        // The cast holds only for views from sb_fragment_open_channel_settings.
        return (OpenChannelSettingsFragmentBinding) e0_2.b(view,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, component);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // attachToRoot has effect only when root is not null.
        return (OpenChannelSettingsFragmentBinding) e0_2.f(inflater,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, root, attachToRoot, component);
    }

    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater) {
        h_2.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static OpenChannelSettingsFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and never attached.
        return (OpenChannelSettingsFragmentBinding) e0_2.f(inflater,
                com.sendbird.uikit.R.layout.sb_fragment_open_channel_settings, null, false, component);
    }

    /**
     * The bindingComponent comes first here but second in the variable-only base bindings;
     * subclasses must match this order.
     */
    public OpenChannelSettingsFragmentBinding(Object _bindingComponent, View _root, AppBarView abSettingsHeader,
            OpenChannelSettingsView csvSettings) {
        // Zero observable fields; this layout has no bound variables.
        super(_root, 0, _bindingComponent);
        this.abSettingsHeader = abSettingsHeader;
        this.csvSettings = csvSettings;
    }
}
