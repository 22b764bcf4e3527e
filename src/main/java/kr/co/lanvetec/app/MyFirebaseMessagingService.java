/*
 * Handles incoming push data messages: their fields are saved to shared preferences, and then the
 * code either posts a system notification or opens PushPopupActivity in a new task.
 * onMessageReceived takes the notification path in three cases: isRunning finds one of the listed
 * entry, login, signup or terms screens on top, ApplicationActivity.idToken is empty, or the
 * message has no linkType. Otherwise isRunningPlayerAct and the static player fields on
 * ApplicationActivity decide whether to drop the push silently or show the popup. onNewToken
 * stores each refreshed token locally under "pushToken".
 */
package kr.co.lanvetec.app;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;

import app.billing.AppUtils;
import app.billing.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    // 최상위 Activity가 이 목록에 있으면 팝업 대신 알림으로 표시
    public static final String[] activityClassNames = {
            "kr.co.lanvetec.app.IntroActivity",                 // 인트로
            "kr.co.lanvetec.app.TutorialActivity",
            "kr.co.lanvetec.app.SplashActivity",                // 스플래시
            "kr.co.lanvetec.app.LoginActivity",                 // 로그인
            "kr.co.lanvetec.app.NoticeActivity",
            "kr.co.lanvetec.app.NoticeDaActivity",
            "kr.co.lanvetec.app.WakeupAccountActivity",
            "kr.co.lanvetec.app.FindIdActivity",
            "kr.co.lanvetec.app.FindIdOkActivity",
            "kr.co.lanvetec.app.FindPwActivity",                // 비밀번호 찾기
            "kr.co.lanvetec.app.FindPwOkActivity",
            "kr.co.lanvetec.app.RegEmailActivity",
            "kr.co.lanvetec.app.RegProfileActivity",
            "kr.co.lanvetec.app.RegPhoneActivity",
            "kr.co.lanvetec.app.EmailSignupActivity",
            "kr.co.lanvetec.app.EmailSignup2ndActivity",
            "kr.co.lanvetec.app.EmailSignup3rdActivity",
            "kr.co.lanvetec.app.SignupOkActivity",
            "kr.co.lanvetec.app.TermsActivity"                  // 이용약관
    };

    /**
     * Reassigned for each message that takes the notification path and used only as that
     * notification's content intent. It always opens IntroActivity with no extras, so the push
     * fields reach the app only through the preferences written in onMessageReceived.
     */
    public PendingIntent pendingIntent;
    /**
     * Compares the class name of the front task's top activity with each entry of
     * activityClassNames by exact string equality. For example, LoginActivity on top gives true
     * and PlayerActivity gives false. A null or empty task list also gives true, which sends the
     * caller to the notification path.
     */
    public static boolean isRunning(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Passing 1 limits the result to at most one entry, so only the frontmost task is
        // examined.
        java.util.List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return true;
        }
        ActivityManager.RunningTaskInfo mInfo = tasks.get(0);

        for (String activityName : activityClassNames) {
            if (mInfo.topActivity.getClassName().equals(activityName)) {
                Logger.logError("=== isRunning =  true");
                return true;
            }
        }
        Logger.logError("=== isRunning =  false");

        return false;
    }

    /**
     * Does the same front-task lookup as isRunning but matches only the player activity's fully
     * qualified name. In this class it is called only after isRunning has returned false, the
     * token is non-empty and linkType is present.
     */
    public static boolean isRunningPlayerAct(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo mInfo = activityManager.getRunningTasks(1).get(0);

        Logger.logError("topActivity === " + mInfo.topActivity.getClassName());

        if (mInfo.topActivity.getClassName().equals("kr.co.lanvetec.app.player.activity.PlayerActivity")) {
            Logger.logError("=== isRunning PlayerAct = true");
            return true;
        } else {
            Logger.logError("=== isRunning PlayerAct = false");
            return false;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.logError("=== onMessageReceived = " + remoteMessage.getData().toString());

        // Only data-payload messages are handled; a message whose data map is empty is logged
        // above and nothing else happens.
        if (remoteMessage.getData().size() > 0) {
            Logger.logError("=== sendNotifiation " + remoteMessage.toString());

            // A key the sender omitted reads as null. A null linkType is caught by the routing
            // condition below before any linkType.equals call.
            String linkType = (String)remoteMessage.getData().get("linkType");
            String link = (String)remoteMessage.getData().get("link");
            String title = (String)remoteMessage.getData().get("title");
            String body = (String)remoteMessage.getData().get("body");

            String image = null;
            // image stays null when the key is absent, which skips the big-picture download
            // further down.
            try { image = (String)remoteMessage.getData().get("image"); } catch (Exception e) { e.printStackTrace(); }

            Logger.logError("linkType === " + linkType);
            Logger.logError("link === " + link);
            Logger.logError("title === " + title);
            Logger.logError("body === " + body);

            // All fields are saved before any routing, so they are stored whichever branch runs.
            // isPush is reset to false only in the case where the player is already showing the
            // linked content.
            AppUtils.putSharedPreference(this, "isPush", true);
            AppUtils.putSharedPreference(this, "pushLinkType", linkType);
            AppUtils.putSharedPreference(this, "pushId", link);
            AppUtils.putSharedPreference(this, "pushTitle", title);
            AppUtils.putSharedPreference(this, "pushBody", body);

            // linkType == null is tested here so that the linkType.equals calls in the else branch
            // never see null. Any one of the three conditions is enough to post a notification
            // instead of a popup.
            if (isRunning(this) || ApplicationActivity.idToken.equals("") || linkType == null) {
                Intent intent = new Intent(this, IntroActivity.class);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one
                // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists does not reset the importance or
                // vibration it was first created with; only its name and description are updated.
                // Repeating this on every message therefore changes nothing after the first time.
                NotificationChannel channel = new NotificationChannel("SPOTV NOW channel",
                        "Example Stream",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Example Stream");
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setShowBadge(false);
                channel.setVibrationPattern(new long[] {100, 200, 100, 200});
                notificationManager.createNotificationChannel(channel);

                // 2) notification 객체 생성
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "SPOTV NOW channel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setChannelId("SPOTV NOW channel")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

                if (image != null) {

                    try {
                        if (!image.equals(null) && image != "") {

                            Logger.logError("image === " + image);

                            // onMessageReceived runs off the main thread, so this blocking
                            // download and decode do not stall the UI.
                            URL url = new URL(image);

                            // The Firebase Performance wrapper records timing for this request and
                            // returns a connection that is still usable as a URLConnection.
                            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            conn.connect();

                            BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
                            Bitmap bm = BitmapFactory.decodeStream(bis);

                            // 3) 알림을 생성하고 담기
                            BigPictureStyle builder2 = new BigPictureStyle(builder);
                            // Building BigPictureStyle around builder attaches the style to it, so
                            // builder.build() below includes the picture without any further use
                            // of builder2.
                            builder2
                                    .bigPicture(bm)
                                    .setBigContentTitle(title);
                        }
                    } catch (Exception e) {

                        // A failure in URL parsing, connecting or decoding is only logged; the
                        // notification is still posted, as plain text.
                        Logger.logError("e === " + e.toString());
                        e.printStackTrace();

                    }

                }

                // 4) notificationManager 객체 생성
                NotificationManager notificationManager1  = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 9999 makes each new push replace the one currently shown instead of
                // stacking with it.
                notificationManager1.notify(9999, builder.build());
            } else {

                Logger.logError("init() linkType === " + linkType);
                Logger.logError("init() link     === " + link);

                // The user is signed in and on a screen not in the list; the popup is shown unless
                // the player is already on the linked content or is in picture-in-picture mode.
                if (isRunningPlayerAct(this)) {
                    // linkType "1" pairs with playerVideoType "vod" and "2" with "live". For
                    // example, when live item "42" is playing, a push with linkType "2" and link
                    // "42" is consumed silently, while link "43" opens the popup.
                    if ((ApplicationActivity.playerVideoType.equals("vod") && linkType.equals("1")) ||
                            (ApplicationActivity.playerVideoType.equals("live") && linkType.equals("2"))) {
                        if (ApplicationActivity.playerVideoId.equals(link)) {
                            AppUtils.putSharedPreference(this, "isPush", false);
                        } else {
                            // 3) 모두 아닌 경우 (푸시 알림 팝업 노출)
                            if (!ApplicationActivity.in_pip) {
                                // Starting an activity from a service requires
                                // FLAG_ACTIVITY_NEW_TASK; is_player=true marks popups launched
                                // while the player is in front.
                                Intent intent2 = new Intent(this, PushPopupActivity.class);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.putExtra("is_player", true);
                                startActivity(intent2);
                            }
                        }
                    } else {
                        // 3) 모두 아닌 경우 (푸시 알림 팝업 노출)
                        if (!ApplicationActivity.in_pip) {
                            Intent intent2 = new Intent(this, PushPopupActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.putExtra("is_player", true);
                            startActivity(intent2);
                        }
                    }

                } else {
                    // Any screen other than the player gets the popup directly, without the
                    // is_player extra and without the picture-in-picture check.
                    Intent intent2 = new Intent(this, PushPopupActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }

            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Logger.logError("=== onNewToken = " + token);

        // The token is only saved locally here; nothing in this method sends it anywhere.
        AppUtils.putSharedPreference(this, "pushToken", token);

        super.onNewToken(token);
    }
}
