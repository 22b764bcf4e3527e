/*
 * Looks up the device advertising ID and the limit-ad-tracking flag, then stores them on a
 * NoticeActivity as a query-string fragment in its imageUrl field. The Play services lookup
 * blocks, so run() belongs on a worker thread. If any step throws, imageUrl gets a fragment with
 * an empty ID instead.
 */
package app.network;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.billing.Logger;
import kr.co.lanvetec.app.NoticeActivity;

public final class AdIdRunnable implements Runnable {
   public final NoticeActivity activity;

   public AdIdRunnable(NoticeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      NoticeActivity activity = this.activity;

      try {
         AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(activity);
         String adId;
         if (info != null) {
            adId = info.getId();
         } else {
            adId = null;
         }

         if (info == null) {
            activity.imageUrl = "&rdid=" + adId + "&is_lat=0&idtype=adid";
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("&rdid=");
            builder.append(adId);
            builder.append("&is_lat=");
            // Limited tracking gives is_lat=1, otherwise is_lat=0.
            builder.append(info.isLimitAdTrackingEnabled() ? 1 : 0);
            builder.append("&idtype=adid");
            activity.imageUrl = builder.toString();
         }

         Logger.logError("getAdid() mAdid === " + activity.imageUrl);
      } catch (Exception e) {
         activity.imageUrl = "&rdid=&is_lat=0&idtype=adid";
      }
   }
}
