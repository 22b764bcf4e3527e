/*
 * Reads the device advertising ID and stores it in two static fields of ApplicationActivity: the
 * raw ID in mUuid and a query-string fragment in mAdid. The IntroActivity serves only as the
 * Context for the lookup. If anything throws, mAdid gets an empty rdid value and mUuid is left as
 * it was.
 */
package app.network;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.IntroActivity;

public final class AdIdFetcher implements Runnable {
    public final IntroActivity activity;

    public AdIdFetcher(IntroActivity i_activity) {
        this.activity = i_activity;
    }

    @Override
    public final void run() {
        try {
            // The library call blocks and refuses to run on the main thread, so run() has to be
            // executed on a background thread.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.activity);
            String adid = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            // With no info, adid is also null, so the concatenation writes the text "null" into
            // rdid while mUuid becomes empty.
            if (advertisingIdInfo == null) {
                ApplicationActivity.mUuid = "";
                ApplicationActivity.mAdid = "&rdid=" + adid + "&is_lat=0&idtype=adid";
            } else {
                ApplicationActivity.mUuid = adid;
                // is_lat is 1 when the user limits ad tracking and 0 otherwise, giving for example
                // "&rdid=<id>&is_lat=1&idtype=adid".
                ApplicationActivity.mAdid = "&rdid=" + adid + "&is_lat=" + (advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0) + "&idtype=adid";
            }
            Logger.logError("getAdid() mAdid === " + ApplicationActivity.mAdid);
        } catch (Exception e) {
            ApplicationActivity.mAdid = "&rdid=&is_lat=0&idtype=adid";
        }
    }
}
