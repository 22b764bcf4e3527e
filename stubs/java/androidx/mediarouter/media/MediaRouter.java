// Stand-in for androidx.mediarouter (not served here): the app's media router. No route provider runs, so the selected route is always the device's own default route.
package androidx.mediarouter.media;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRouter {
    private static MediaRouter instance;

    private final RouteInfo defaultRoute = new RouteInfo();
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    private MediaRouter() {
    }

    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) instance = new MediaRouter();
        return instance;
    }

    public RouteInfo getSelectedRoute() {
        return defaultRoute;
    }

    public void addCallback(MediaRouteSelector selector, Callback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** A route media can be played to; here only the device's own. */
    public static final class RouteInfo {
        RouteInfo() {
        }

        public boolean isDefaultOrBluetooth() {
            return true;
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            return false;
        }
    }

    /** A provider of routes; none runs here. */
    public static final class ProviderInfo {
        ProviderInfo() {
        }
    }

    /** Router events; every one does nothing unless overridden. */
    public abstract static class Callback {
        public void onProviderAdded(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderChanged(MediaRouter router, ProviderInfo provider) {
        }

        public void onProviderRemoved(MediaRouter router, ProviderInfo provider) {
        }

        public void onRouteAdded(MediaRouter router, RouteInfo route) {
        }

        public void onRouteChanged(MediaRouter router, RouteInfo route) {
        }

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {
        }
    }
}
