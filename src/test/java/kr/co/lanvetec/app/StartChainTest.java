/*
 * Walks the program from its launcher with Walker and checks each screen it reaches. A new install
 * goes through the version check, the permission screen and the tutorial, then ends at login. A
 * session stored in shared preferences beforehand makes the same walk end at MainActivity.
 * storeSession writes that session for other test classes too. The remaining tests cover the
 * tutorial pager's start button, an app link that passes through the start chain to the player,
 * and the privacy terms reached from sign-up.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.billing.AppUtils;

/** The program's start, from the launcher activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartChainTest {
    private Walker walker;

    /** Stores the seeded session of the stand-in's user {@code who}, as a finished login would. */
    static void storeSession(Walker walker, String who) {
        // The id token is the seeded token for the named user, e.g. "seed-id-token-member"; the
        // sns value "email" marks an e-mail login.
        AppUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "id_token", "seed-id-token-" + who);
        AppUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "sns", "email");
    }

    @Before
    public void setUp() {
        walker = new Walker();
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void newInstallChecksTheVersionThenAsksForPermissionsThenStartsTheTutorial() {
        // Two screens: IntroActivity, then the permission screen; the version request must have
        // been sent on the way.
        walker.walk(2);
        assertTrue(walker.backend.requests().contains("GET /default/app_version"));
        assertEquals(IntroActivity.class, walker.screens.get(0).getClass());
        Activity permission = walker.screens.get(1);
        assertEquals(ShowPermissionActivity.class, permission.getClass());
        // the button records that the screen was shown and moves on to the tutorial
        permission.findViewById(R.id.btnSpermissionNext).performClick();
        Walker.settle(500);
        // The tutorial is started from the application context, so its intent is taken from the
        // application's queue rather than the activity's.
        assertEquals(TutorialActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                        .getComponent().getClassName());
    }

    @Test
    public void aNewInstallEndsAtLoginAndAStoredSessionAtTheMainScreen() {
        // A walk without a stored session passes SplashActivity as its fourth screen, and its last
        // start is the login screen.
        walker.walk(6);
        assertEquals(SplashActivity.class, walker.screens.get(3).getClass());
        assertEquals(OauthLoginActivity.class.getName(), walker.lastStarted.getComponent().getClassName());
        walker.stop();

        // A fresh Walker, so the stored session is read from the start of the walk instead of from
        // the previous walk's state.
        walker = new Walker();
        storeSession(walker, "member");
        assertEquals(MainActivity.class, walker.walk(6).getClass());
        assertTrue(walker.backend.requests().contains("GET /api/v3/session"));
    }

    @Test
    public void theTutorialsLastPageShowsItsStartButton() {
        TutorialActivity tutorial = (TutorialActivity) walker.walk(3);
        com.asksira.loopingviewpager.LoopingViewPager pager = tutorial.findViewById(R.id.tuto_viewpager);
        View go = tutorial.findViewById(R.id.tuto_go);
        // page by page, each shown (Robolectric draws no frames for a smooth scroll)
        for (int page = 1; page < pager.getIndicatorCount(); page++) {
            assertEquals(View.GONE, go.getVisibility());
            pager.setCurrentItem(page, false);
            Walker.settle(300);
        }
        Walker.picture(tutorial, "TutorialLastPage");
        assertEquals(View.VISIBLE, go.getVisibility());
        // A non-zero size shows the button was laid out, not only marked visible.
        assertTrue(go.getWidth() > 0 && go.getHeight() > 0);
        // Stepping back one page must hide the button again.
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        Walker.settle(300);
        assertEquals(View.GONE, go.getVisibility());
    }

    @Test
    public void anAppLinkOpensItsItemThroughTheStartChain() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnow://open?web_type=vod&web_id=55"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The link is resolved through the manifest, which must send it to IntroActivity.
        assertEquals(IntroActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        storeSession(walker, "member");
        assertEquals(MainActivity.class, walker.walk(5, link).getClass());
        Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the link's query values: web_id becomes videoId and web_type becomes
        // videoType.
        assertEquals("55", player.getStringExtra("videoId"));
        assertEquals("vod", player.getStringExtra("videoType"));
    }

    @Test
    public void signUpsPrivacyRowShowsThePrivacyText() {
        OauthLoginActivity login = (OauthLoginActivity) walker.walk(5);
        // The gosignup link is delivered straight to the login screen's onNewIntent.
        login.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("spotvnowoauth://login/gosignup")));
        Walker.settle(500);
        Activity validate = BoardsContactTest.next(login, OauthValidateMemberActivity.class);
        validate.findViewById(R.id.validateMemberSignUp).performClick();
        Activity signup = BoardsContactTest.next(validate, OauthSignupActivity.class);
        signup.findViewById(R.id.emailsignup_check_04_text_right).performClick();
        OauthTermsActivity terms = BoardsContactTest.next(signup, OauthTermsActivity.class);
        Walker.settle(1500);
        Walker.picture(terms, "SignupPrivacyTerms");
        assertTrue(walker.backend.requests().contains("GET /api/v3/terms/19"));
        // The privacy terms fetched from the backend are loaded as HTML data into the web view;
        // the check looks for one fixed phrase in it.
        assertTrue(shadowOf(terms.binding.webview).getLastLoadDataWithBaseURL().data.contains("수집 항목"));
    }
}
