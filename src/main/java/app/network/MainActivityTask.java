/*
 * Runnable that carries out one of several MainActivity UI or startup actions, chosen by the type
 * given at construction. It covers tutorial and tooltip overlays, push or deep-link routing from
 * preferences and static link fields, showing and hiding the full-screen animation, reading the
 * advertising ID into a query suffix, and loading the payment page.
 */
package app.network;

import android.view.View;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.PushPopupActivity;
import kr.co.lanvetec.app.model.consts.ContentType;
import kr.co.lanvetec.app.model.consts.PageType;

/**
 * Each instance is bound to one activity and one action code, so the same class can be posted many
 * times with different codes.
 */
public final class MainActivityTask implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override 
    public final void run() {
        // Codes 0 and 1 only reveal overlays; codes 7 and above all take the payment path.
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.binding.mykTutoLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                mainActivity.binding.channelTooltipLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                FragmentManager fragmentManager = MainActivity.manager;
                mainActivity.getClass();
                // A notice click takes priority: routing then uses the linkType and linkId extras
                // of the activity's intent.
                if (AppUtils.getBooleanSharedPreference(mainActivity, "isClickNotice")) {
                    mainActivity.setTaskPushBanner(mainActivity.getIntent().getStringExtra("linkType"), mainActivity.getIntent().getStringExtra("linkId"));
                    return;
                }
                // Reached only without a notice click. A pending push that has not been opened yet
                // brings up the popup activity instead of a banner.
                if (!ApplicationActivity.isClickedPushSee && AppUtils.getBooleanSharedPreference(mainActivity, "isPush")) {
                    // The flag is cleared before the popup opens, so the popup is shown once per
                    // push.
                    AppUtils.putSharedPreference(mainActivity, "isPush", Boolean.FALSE);
                    Intent intent = new Intent(mainActivity, PushPopupActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                    return;
                }
                String str = ApplicationActivity.webType;
                // Without a stored link type and id there is nothing to route.
                if (str == null || ApplicationActivity.webId == null || str.length() <= 0) {
                    return;
                }
                PageType from = PageType.from(ApplicationActivity.webType);
                // A page type not listed below leaves this empty, and the banner is then requested
                // with an empty type.
                String str2 = "";
                switch (from) {
                    case VOD:
                        str2 = ContentType.VOD.getValue();
                        break;
                    case LIVE:
                        str2 = ContentType.LIVE.getValue();
                        break;
                    case CHANNEL:
                        str2 = ContentType.CHANNEL.getValue();
                        break;
                    case EVENT:
                        str2 = ContentType.EVENT.getValue();
                        break;
                    case NOTICE:
                        str2 = ContentType.NOTICE.getValue();
                        break;
                    case SCHEDULE:
                        str2 = ContentType.SCHEDULE.getValue();
                        break;
                    case HOME:
                        // HOME needs no banner, so the pending link is simply discarded.
                        ApplicationActivity.webType = "";
                        ApplicationActivity.webId = "";
                        return;
                }
                mainActivity.setTaskPushBanner(str2, ApplicationActivity.webId);
                // Clearing both fields after routing keeps the same link from being handled again
                // on the next run.
                ApplicationActivity.webType = "";
                ApplicationActivity.webId = "";
                return;
            case 3:
                FragmentManager fragmentManager2 = MainActivity.manager;
                mainActivity.getClass();
                try {
                    // Errors from the animation view are caught and only printed, so this action
                    // cannot crash the activity.
                    mainActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
                    mainActivity.binding.lottieLayoutFull.bringToFront();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                FragmentManager fragmentManager3 = MainActivity.manager;
                mainActivity.getClass();
                try {
                    // This is a blocking call to Google Play services, so this action must run off
                    // the main thread.
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(mainActivity);
                    String id = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
                    // Builds a query suffix. When ad tracking is limited the result is, for
                    // example, "&rdid=<id>&is_lat=1&idtype=adid". A null info object yields the
                    // text "null" as the id and is_lat=0.
                    mainActivity.returnUrl = advertisingIdInfo == null ? "&rdid=" + id + "&is_lat=0&idtype=adid" : "&rdid=" + id + "&is_lat=" + (advertisingIdInfo.isLimitAdTrackingEnabled() ? 1 : 0) + "&idtype=adid";
                    Logger.e("getAdid() mAdid === " + mainActivity.returnUrl);
                    return;
                } catch (Exception e2) {
                    // On any failure the suffix still has its usual shape, with an empty id.
                    mainActivity.returnUrl = "&rdid=&is_lat=0&idtype=adid";
                    return;
                }
            case 5:
                FragmentManager fragmentManager4 = MainActivity.manager;
                mainActivity.getClass();
                // Routes a stored push only when no notice click is pending, and clears the push
                // flag first so it is routed once.
                if (!AppUtils.getBooleanSharedPreference(mainActivity, "isClickNotice") && AppUtils.getBooleanSharedPreference(mainActivity, "isPush")) {
                    AppUtils.putSharedPreference(mainActivity, "isPush", Boolean.FALSE);
                    mainActivity.setTaskPushBanner(AppUtils.getSharedPreference(mainActivity, "pushLinkType"), AppUtils.getSharedPreference(mainActivity, "pushId"));
                    return;
                }
                return;
            case 6:
                FragmentManager fragmentManager5 = MainActivity.manager;
                mainActivity.getClass();
                try {
                    mainActivity.binding.lottieLayoutFull.setVisibility(View.GONE);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 7:
                FragmentManager fragmentManager6 = MainActivity.manager;
                // The payment path is built from paymentId; for an id of 42 it is "/pay/42".
                mainActivity.connectServer5("/pay/" + mainActivity.paymentId);
                return;
            default:
                FragmentManager fragmentManager7 = MainActivity.manager;
                mainActivity.connectServer5("/pay/" + mainActivity.paymentId);
                return;
        }
    }
}
