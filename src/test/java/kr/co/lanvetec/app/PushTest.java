/*
 * Robolectric tests that hand data messages to the app through FirebaseMessaging.deliver and check
 * what follows. A system notification is posted when the task list is empty or shows IntroActivity
 * on top. PushPopupActivity opens when MainActivity is on top, or when PlayerActivity is on top
 * with a different video. MainActivity.setTaskPushBanner routes the link types in its table. Which
 * case applies depends on the top activity, so each test sets the faked task list before
 * delivering. Started activities come off the application shadow's queue, so tests drain it before
 * a delivery whose start they check; two further tests cover token storage and analytics events.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.AnalyticsLogger;
import app.billing.AppUtils;
import app.dialog.ScheduleFragment;
import kr.co.lanvetec.app.player.activity.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
/** Push messages delivered through the messaging stand-in into the app's service, and analytics. */
public class PushTest {
    /**
     * Created only by the tests that need a signed-in session; the others leave it null.
     */
    private Walker walker;

    @After
    public void tearDown() {
        // The null check lets tests that never built a Walker tear down without a
        // NullPointerException.
        if (walker != null) walker.stop();
    }

    /** The next activity the app starts, waited for up to five seconds. */
    static Intent nextStarted() {
        // Fifty polls with settle(100) between them give the five seconds; if nothing was started
        // by then, the method returns null.
        for (int i = 0; i < 50; i++) {
            // getNextStartedActivity pops from the shadow's queue, so each call consumes the
            // intent it returns.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Walker.settle(100);
        }
        return null;
    }

    /** A member whose app was closed: the stored session, no token in memory. */
    private MainActivity walkFromNotification(String linkType, String link) {
        // The order matters: session stored, IntroActivity reported on top so the push is saved
        // for later, then the message is delivered, and MainActivity is opened last so that it
        // finds and routes the saved push.
        walker = new Walker();
        StartChainTest.storeSession(walker, "member");
        top("kr.co.lanvetec.app.IntroActivity");
        FirebaseMessaging.deliver(RuntimeEnvironment.getApplication(), msg(linkType, link));
        return MainJobsTest.openMain(walker);
    }

    @Test
    public void notificationTapOpensIntroAndMainRoutesTheLink() {
        walkFromNotification("1", "55");
        Intent player = nextStarted();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("55", player.getStringExtra("videoId"));
        assertEquals("vod", player.getStringExtra("videoType"));
        // Once MainActivity has routed the saved push, the isPush flag is cleared, so the same
        // push is not routed again.
        assertFalse(AppUtils.getBooleanSharedPreference(RuntimeEnvironment.getApplication(), "isPush"));
    }

    /** MainActivity.setTaskPushBanner: each link type to its screen. */
    @Test
    public void eachLinkTypeOpensItsScreen() {
        // Link type 11 with link 101 must open the notice detail with id 101, which checks the
        // full path from the notification before the direct calls below.
        MainActivity main = walkFromNotification("11", "101");
        Intent notice = nextStarted();
        assertEquals(NoticeBoardDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("101", notice.getStringExtra("id"));
        // Each row holds a link type, its link and the expected activity class; null means the
        // link is expected as the data of an ACTION_VIEW intent rather than as an app screen.
        String[][] table = {
                {"2", "7", PlayerActivity.class.getName()},
                {"3", "1", PlayerActivity.class.getName()},
                {"5", "", TicketHistoryActivity.class.getName()},
                {"10", "201", EventDetailActivity.class.getName()},
                {"12", "3", TermsActivity.class.getName()},
                {"20", "https://example.com/x", null}};
        for (String[] row : table) {
            main.setTaskPushBanner(row[0], row[1]);
            Intent next = nextStarted();
            // The link type is the assertion message, so a failure names the row that opened
            // nothing.
            assertNotNull(row[0], next);
            if (row[2] == null) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(row[1], next.getDataString());
            } else {
                assertEquals(row[0], row[2], next.getComponent().getClassName());
            }
        }
        // a terms link without a numeric id opens nothing
        main.setTaskPushBanner("12", "");
        assertNull(shadowOf(main).getNextStartedActivity());
        // Link type 101 opens a dialog instead of an activity; settle(2000) lets it show before
        // the selected type id is read back as 2.
        main.setTaskPushBanner("101", "2");
        Walker.settle(2000);
        assertEquals(2, ((ScheduleFragment) MainJobsTest.shown(main)).selectedTypeId);
    }
    /**
     * The builder's "x" is the recipient field; the app reads only the data pairs linkType, link,
     * title and body.
     */
    private static RemoteMessage msg(String linkType, String link) {
        return new RemoteMessage.Builder("x").addData("linkType", linkType).addData("link", link)
                .addData("title", "T").addData("body", "B").build();
    }

    /**
     * Makes the shadow ActivityManager report one task whose top activity is cls, since the app's
     * push handling chooses between notification and popup by that top activity.
     */
    private static void top(String cls) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
        t.topActivity = new ComponentName(app, cls);
        shadowOf(am).setTasks(Collections.singletonList(t));
    }

    @Test
    public void closedAppShowsNotificationOpeningIntro() {
        Application app = RuntimeEnvironment.getApplication();
        // Resets the static token field, so a value left by an earlier test does not steer the
        // push handling.
        ApplicationActivity.idToken = "";
        top("kr.co.lanvetec.app.IntroActivity");
        // With IntroActivity on top, deliver returns true and the push is stored in preferences
        // for IntroActivity to pick up, rather than routed at once.
        assertTrue(FirebaseMessaging.deliver(app, msg("1", "55")));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        // Fetches the notification posted under id 9999; its content intent must open
        // IntroActivity and its title comes from the message's title pair.
        Notification n = shadowOf(nm).getNotification(9999);
        Intent saved = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(IntroActivity.class.getName(), saved.getComponent().getClassName());
        assertTrue(AppUtils.getBooleanSharedPreference(app, "isPush"));
        assertEquals("1", AppUtils.getSharedPreference(app, "pushLinkType"));
        assertEquals("55", AppUtils.getSharedPreference(app, "pushId"));
        assertEquals("T", shadowOf(n).getContentTitle());
    }

    @Test
    public void pushWithNoRunningTaskShowsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty task list must still lead to a posted notification, the same as the
        // IntroActivity case.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        FirebaseMessaging.deliver(app, msg("1", "55"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(9999));
    }

    @Test
    public void runningAppOpensPopupAndSeeGoesToMain() {
        Application app = RuntimeEnvironment.getApplication();
        walker = new Walker();
        StartChainTest.storeSession(walker, "member");
        MainJobsTest.openMain(walker);
        // Drains every intent queued while reaching MainActivity, so the next read returns only
        // the one the push starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        top("kr.co.lanvetec.app.MainActivity");
        FirebaseMessaging.deliver(app, msg("2", "77"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PushPopupActivity.class.getName(), started.getComponent().getClassName());
        // The popup is built from the very intent the service started, so its linkType and
        // pushTitle come from that intent.
        PushPopupActivity a = Robolectric.buildActivity(PushPopupActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertEquals("2", a.linkType);
        assertEquals("T", a.pushTitle);
        // The dialog's confirm button is looked up by resource name at run time and then clicked
        // as the user would.
        int okId = app.getResources().getIdentifier("dialog_button2", "id", app.getPackageName());
        View ok = d.findViewById(okId);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The start may be recorded on the popup activity instead of the application, so both
        // shadows are checked.
        if (next == null) next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("kr.co.lanvetec.app.MainActivity", next.getComponent().getClassName());
        // Confirming the popup sets the static isClickedPushSee flag and keeps isPush true, so
        // MainActivity routes the push once it starts.
        assertTrue(ApplicationActivity.isClickedPushSee);
        assertTrue(AppUtils.getBooleanSharedPreference(app, "isPush"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void playerInFrontSamePushDropsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // the player of a pushed VOD is open: it records what it plays
        walkFromNotification("1", "55");
        // The player is built from the intent the notification path produced, so it records video
        // 55 as the one it plays.
        Robolectric.buildActivity(PlayerActivity.class, nextStarted()).setup();
        Walker.settle(1000);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        top("kr.co.lanvetec.app.player.activity.PlayerActivity");
        // The same VOD as the player's, with the player on top, is dropped: nothing is started and
        // isPush stays false.
        FirebaseMessaging.deliver(app, msg("1", "55"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppUtils.getBooleanSharedPreference(app, "isPush"));
        // A different id (56) opens the popup instead, with the is_player extra set to true.
        FirebaseMessaging.deliver(app, msg("1", "56"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushPopupActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_player", false));
    }

    @Test
    public void newTokenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // deliverNewToken must both store the token under pushToken and make getToken return it.
        FirebaseMessaging.deliverNewToken(app, "token-123");
        assertEquals("token-123", AppUtils.getSharedPreference(app, "pushToken"));
        assertEquals("token-123", FirebaseMessaging.getInstance().getToken().getResult());
        // After deleteToken, whatever token getToken returns next must also be what is stored
        // under pushToken.
        FirebaseMessaging.getInstance().deleteToken();
        String t = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(t, AppUtils.getSharedPreference(app, "pushToken"));
    }

    @Test
    public void analyticsReachStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(app);
        // Clears earlier events, so the three counted below come only from these calls.
        fa.clearLoggedEvents();
        AnalyticsLogger.INSTANCE.logCurrentScreen("search", "SearchActivity2");
        AnalyticsLogger.INSTANCE.logClickEvent("Notifications_5");
        PushPopupActivity a = Robolectric.buildActivity(PushPopupActivity.class).setup().get();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(a, "main");
        List<FirebaseAnalytics.LoggedEvent> ev = fa.getLoggedEvents();
        // One event per call, in call order: screen_view from logCurrentScreen, an event named by
        // the click value, and a third whose screen_name param is "main"; building the popup adds
        // none.
        assertEquals(3, ev.size());
        assertEquals("screen_view", ev.get(0).name);
        assertEquals("Notifications_5", ev.get(1).name);
        assertEquals("main", ev.get(2).params.getString("screen_name"));
    }
}
