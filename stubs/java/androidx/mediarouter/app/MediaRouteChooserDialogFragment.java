// Stand-in for androidx.mediarouter (not served here): the route chooser dialog; with no routes it is a plain empty dialog.
package androidx.mediarouter.app;

import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteChooserDialogFragment extends DialogFragment {
    private MediaRouteSelector routeSelector = MediaRouteSelector.EMPTY;

    public MediaRouteSelector getRouteSelector() {
        return routeSelector;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        routeSelector = selector;
    }
}
