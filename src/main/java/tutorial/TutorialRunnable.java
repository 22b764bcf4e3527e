package tutorial;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.billing.Logger;
import dialog.HomeFragment;

/**
 * Background task of the home screen (kind 14): reads the advertising id into the home fragment's
 * ad query suffix, as MainActivityTask kind 4 does for the main screen.
 */
public final class TutorialRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TutorialRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeFragment fragment = (HomeFragment) target;
        try {
            // This call blocks, so the task runs off the main thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(fragment.requireContext());
            String id = info != null ? info.getId() : null;
            fragment.preDaUrl = info == null ? "&rdid=" + id + "&is_lat=0&idtype=adid"
                    : "&rdid=" + id + "&is_lat=" + (info.isLimitAdTrackingEnabled() ? 1 : 0) + "&idtype=adid";
            Logger.e("getAdid() preDaUrl === " + fragment.preDaUrl);
        } catch (Exception e) {
            // On any failure the id is left empty and tracking is reported as not limited.
            fragment.preDaUrl = "&rdid=&is_lat=0&idtype=adid";
        }
    }
}
