/*
 * Carries out one of three jobs for OauthLoginActivity, chosen when the object is created: hide
 * the full layout, show it, or read the advertising id. The advertising id is stored in the
 * activity's pageUrl as a query fragment.
 */
package app.network;

import android.view.View;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kr.co.lanvetec.app.OauthLoginActivity;

import app.billing.Logger;

public final class OauthTaskRunnable implements Runnable {
    // 0 hides the full layout, 1 shows it, anything else reads the advertising id
    public final int taskId;
    public final OauthLoginActivity activity;

    public OauthTaskRunnable(OauthLoginActivity oauthLoginActivity, int taskId) {
        this.taskId = taskId;
        this.activity = oauthLoginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String id;
        int taskId = this.taskId;
        OauthLoginActivity oauthLoginActivity = this.activity;
        switch (taskId) {
            case 0: {
                int marker = OauthLoginActivity.DEFAULT_MODE;
                oauthLoginActivity.getClass();
                try {
                    oauthLoginActivity.fullLayout.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                int marker = OauthLoginActivity.DEFAULT_MODE;
                oauthLoginActivity.getClass();
                try {
                    oauthLoginActivity.fullLayout.setVisibility(View.VISIBLE);
                    // Moving the layout to the front lets it draw over its siblings while it is
                    // shown.
                    oauthLoginActivity.fullLayout.bringToFront();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                int marker = OauthLoginActivity.DEFAULT_MODE;
                oauthLoginActivity.getClass();
                try {
                    // The advertising id client blocks and refuses to run on the main thread, so
                    // the default task has to run on a background thread; otherwise it ends in the
                    // catch below.
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(oauthLoginActivity);
                    if (advertisingIdInfo != null) {
                        id = advertisingIdInfo.getId();
                    } else {
                        id = null;
                    }
                    if (advertisingIdInfo == null) {
                        oauthLoginActivity.pageUrl = "&rdid=" + id + "&is_lat=0&idtype=adid";
                    } else {
                        // For example, an id of abc with limited ad tracking gives
                        // &rdid=abc&is_lat=1&idtype=adid.
                        oauthLoginActivity.pageUrl = "&rdid=" + id + "&is_lat=" + (advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0) + "&idtype=adid";
                    }
                    Logger.logError("getAdid() mAdid === " + oauthLoginActivity.pageUrl);
                    return;
                } catch (Exception e) {
                    // On any failure, the fragment is still set, with an empty id and tracking
                    // reported as not limited.
                    oauthLoginActivity.pageUrl = "&rdid=&is_lat=0&idtype=adid";
                    return;
                }
            }
        }
    }
}
