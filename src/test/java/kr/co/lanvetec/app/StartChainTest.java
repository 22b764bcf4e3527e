package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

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

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (Activity a : walker.screens) {
            out.add(a.getClass().getSimpleName());
        }
        return out;
    }

    @Test
    public void newInstallWalksToTheLoginScreen() {
        Activity last = walker.walk(8);
        assertEquals(List.of("IntroActivity", "ShowPermissionActivity", "TutorialActivity", "SplashActivity",
                "OauthLoginActivity"), names());
        assertTrue(walker.backend.requests().contains("GET /default/app_version"));
        assertTrue(walker.backend.requests().contains("GET /api/v3/game/type"));
        assertEquals("OauthLoginActivity", last.getClass().getSimpleName());
    }

    @Test
    public void storedSessionIsCheckedAndPassesTheLoginScreen() {
        storeSession(walker, "member");
        walker.walk(8);
        assertTrue(walker.backend.requests().contains("GET /api/v3/session"));
        assertTrue(!names().contains("OauthLoginActivity"));
    }
}
