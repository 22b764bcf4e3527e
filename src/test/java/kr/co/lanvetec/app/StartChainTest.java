package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.AppUtils;

/** The program's start, from the launcher activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private Walker walker;

    /** Stores the seeded session of the stand-in's user {@code who}, as a finished login would. */
    static void storeSession(Walker walker, String who) {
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
        walker.walk(2);
        assertTrue(walker.backend.requests().contains("GET /default/app_version"));
        assertEquals(IntroActivity.class, walker.screens.get(0).getClass());
        Activity permission = walker.screens.get(1);
        assertEquals(ShowPermissionActivity.class, permission.getClass());
        // the button records that the screen was shown and moves on to the tutorial
        permission.findViewById(R.id.btnSpermissionNext).performClick();
        Walker.settle(500);
        assertEquals(TutorialActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                        .getComponent().getClassName());
    }

    @Test
    public void aNewInstallEndsAtLoginAndAStoredSessionAtTheMainScreen() {
        walker.walk(6);
        assertEquals(SplashActivity.class, walker.screens.get(3).getClass());
        assertEquals(OauthLoginActivity.class.getName(), walker.lastStarted.getComponent().getClassName());
        walker.stop();

        walker = new Walker();
        storeSession(walker, "member");
        assertEquals(MainActivity.class, walker.walk(6).getClass());
        assertTrue(walker.backend.requests().contains("GET /api/v3/session"));
    }
}
