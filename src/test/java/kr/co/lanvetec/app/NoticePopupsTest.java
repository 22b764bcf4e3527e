/*
 * Drives the app's notice and advertising popups under Robolectric through a Walker. Each test
 * first seeds the walker's backend state with an ad slot or a popup, then walks the start screens.
 * logIn and dialogWith carry a fresh install through the OAuth callback and two dialogs. Each test
 * then builds the started popup activity from its recorded intent, taps its controls, and checks
 * which screen starts next and what the backend or shared preferences recorded. A new Walker is
 * made before each test and stopped after it.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.billing.AppUtils;

/** The popups a user meets: the display ad and notices on start or after login, and the exit ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoticePopupsTest {
    /**
     * Made fresh for each test; its backend requests and state, and its list of visited screens,
     * are what the assertions read.
     */
    private Walker walker;

    @Before
    public void setUp() {
        walker = new Walker();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so this walker is stopped before the next test creates its
        // own.
        walker.stop();
    }

    /** A new install logs in as {@code who} with auto login kept and agrees to the first push popup. */
    private OauthLoginActivity logIn(String who) {
        // The start chain must end on the OAuth login screen; the cast below depends on it, so the
        // assertion fails early if it went elsewhere.
        Activity login = walker.walk(5);
        assertEquals(OauthLoginActivity.class, login.getClass());
        ((OauthLoginActivity) login).onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("spotvnowoauth://login/success?code=code-" + who + "&autoLogin=true")));
        // dialogWith only checks the latest dialog, so the agree dialog is answered first and the
        // OK dialog is awaited only after that.
        dialogWith(R.id.dialog_button2, R.string.dialog_common_agree).findViewById(R.id.dialog_button2).performClick();
        dialogWith(R.id.dialog_button1, R.string.dialog_common_ok).findViewById(R.id.dialog_button1).performClick();
        return (OauthLoginActivity) login;
    }

    /** Waits for the shown dialog whose button reads the given text. */
    private static Dialog dialogWith(int button, int text) {
        // Matches against the resolved resource string, so the check follows the app's resources
        // rather than fixed text.
        String wanted = RuntimeEnvironment.getApplication().getString(text);
        // Makes up to 100 attempts, each followed by Walker.settle(100), before giving up with an
        // AssertionError.
        for (int i = 0; i < 100; i++) {
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only the most recent dialog is examined. It must be showing, and the given button
            // must be a TextView with exactly the wanted text, so an older dialog left open
            // beneath it never matches.
            if (shown != null && shown.isShowing() && shown.findViewById(button) instanceof TextView
                    && wanted.equals(((TextView) shown.findViewById(button)).getText().toString())) {
                return shown;
            }
            Walker.settle(100);
        }
        throw new AssertionError("no dialog with " + wanted);
    }

    /**
     * Puts an ad under the given slot in the backend state, with an id of "ad-" plus the slot; for
     * example, slot "mp" gives "ad-mp".
     */
    private void ad(String slot) {
        JsonObject ad = JsonParser.parseString("{\"id\":\"ad-" + slot + "\",\"image\":\"ad.png\",\"link\":\"\"}").getAsJsonObject();
        walker.backend.state().putAdvertising(slot, ad);
    }

    @Test
    public void startAdPopupIsNotShownAgainTheSameDayAfterTicking() {
        // Seeding the "mp" slot before login is what makes NoticeDaActivity the first screen
        // started after the login dialogs.
        ad("mp");
        logIn("free");
        Intent shown = PushTest.nextStarted();
        assertEquals(NoticeDaActivity.class.getName(), shown.getComponent().getClassName());
        Activity da = Robolectric.buildActivity(NoticeDaActivity.class, shown).setup().get();
        // Ticking txt_invisible before closing is what sets the isDaChecked preference asserted
        // below.
        da.findViewById(R.id.txt_invisible).performClick();
        da.findViewById(R.id.txt_notice_close).performClick();
        assertEquals(MainActivity.class.getName(), PushTest.nextStarted().getComponent().getClassName());
        assertTrue(AppUtils.getBooleanSharedPreference(da, "isDaChecked"));

        // Walks three screens past those already recorded. With isDaChecked set, the chain reaches
        // MainActivity and no NoticeDaActivity appears among the screens.
        Activity again = walker.walk(walker.screens.size() + 3);
        assertEquals(MainActivity.class, again.getClass());
        assertEquals(0, walker.screens.stream().filter(s -> s instanceof NoticeDaActivity).count());
    }

    @Test
    public void serviceNoticeShowsOnStartLeadsToLoginAndHidesForItsDays() {
        walker.backend.state().addPopup(JsonParser.parseString("{\"id\":\"31\",\"kind\":\"2\",\"title\":\"Service check\","
                + "\"content\":\"Tonight\",\"days\":\"1\",\"imgUrlTop\":\"\",\"imgUrlBottom\":\"\"}").getAsJsonObject());
        // With a stored session instead of a fresh login, the notice shows on start and its close
        // leads on to the login screen.
        StartChainTest.storeSession(walker, "free");
        Activity notice = walker.walk(5);
        assertEquals(NoticeActivity.class, notice.getClass());
        assertEquals("Service check", ((TextView) notice.findViewById(R.id.title_notice)).getText().toString());
        // Showing popup 31 must have requested its count endpoint on the backend.
        assertTrue(walker.backend.requests().contains("GET /api/v3/popup/31/count"));
        TextView close = notice.findViewById(R.id.txt_notice_close);
        assertEquals(notice.getString(R.string.notice_text_close), close.getText().toString());
        // Requires the close label to be laid out and visible, not merely present in the layout.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        notice.findViewById(R.id.txt_invisible).performClick();
        notice.findViewById(R.id.txt_notice_close).performClick();
        assertEquals(OauthLoginActivity.class.getName(), PushTest.nextStarted().getComponent().getClassName());

        walker.walk(walker.screens.size() + 3);
        // After ticking, the walk on still holds exactly one NoticeActivity, the first one, so the
        // notice stays hidden for its days.
        assertEquals(1, walker.screens.stream().filter(s -> s instanceof NoticeActivity).count());
        assertTrue(walker.backend.requests().contains("GET /api/v3/session"));
    }

    @Test
    public void anImageNoticeAfterLoginOpensItsLinkThroughMain() {
        // The top image URL points at the backend's own base URL so the image can load, and
        // link1Id 55 is the id expected later as the player's videoId.
        walker.backend.state().addPopup(JsonParser.parseString("{\"id\":\"32\",\"kind\":\"1\",\"days\":\"1\",\"imgUrlTop\":\""
                + walker.backend.baseUrl() + "/static/n.png\",\"imgUrlBottom\":\"\",\"link1\":\"1\",\"link1Id\":\"55\"}").getAsJsonObject());
        logIn("member");
        Intent shown = PushTest.nextStarted();
        assertEquals(NoticeActivity.class.getName(), shown.getComponent().getClassName());
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, shown).setup().get();
        // Gives the image time to load before the picture is taken and the image is tapped.
        Walker.settle(500);
        Walker.picture(notice, "NoticeImagePopup");
        // The tap starts MainActivity rather than the player. Only once MainActivity is set up
        // does it start PlayerActivity with videoId 55.
        notice.findViewById(R.id.img_notice).performClick();
        Intent main = PushTest.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("55", player.getStringExtra("videoId"));
    }

    @Test
    public void backOnHomeShowsTheExitAdWhoseReturnKeepsTheApp() {
        // Seeding the "eb" slot is what makes a back press on home start the exit ad.
        ad("eb");
        StartChainTest.storeSession(walker, "free");
        MainActivity main = MainJobsTest.openMain(walker);
        main.onBackPressed();
        IntentForResult ending = null;
        // The exit ad is started for result after the back press, so the test polls up to 50 times
        // with a settle between attempts.
        for (int i = 0; ending == null && i < 50; i++) {
            Walker.settle(100);
            ending = shadowOf(main).getNextStartedActivityForResult();
        }
        assertEquals(NoticeDaEndingActivity.class.getName(), ending.intent.getComponent().getClassName());
        assertEquals(916, ending.requestCode);
        NoticeDaEndingActivity popup = Robolectric.buildActivity(NoticeDaEndingActivity.class, ending.intent).setup().get();
        Walker.settle(500);
        Walker.picture(popup, "NoticeDaEnding");
        android.view.ViewGroup back = popup.findViewById(R.id.da_return_layout);
        assertTrue(back.isShown() && back.getHeight() > 0);
        assertEquals(popup.getString(R.string.notice_da_return), ((TextView) back.getChildAt(0)).getText().toString());
        // Clicking the return row finishes only the popup, which is how the app stays open.
        back.performClick();
        assertTrue(popup.isFinishing());
    }
}
