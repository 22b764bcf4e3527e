package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import kr.co.lanvetec.app.player.activity.PlayerActivity;

/**
 * A VOD opened from the main screen: the player library's licence check (against the
 * licence-server stand-in, which always refuses) ends playback with the screen's cannot-play layout.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PlayerLicenceTest {
    private Walker walker;
    private PlayerActivity player;
    private final CountDownLatch refuse = new CountDownLatch(1);

    @Before
    public void setUp() {
        walker = new Walker();
        StartChainTest.storeSession(walker, "member");
        // The licence server answers after the stream info has come (as over a slower network), so the
        // screen's start, which hides the cannot-play layout, comes before the refusal.
        walker.backend.on("POST", "/licensing", r -> {
            for (int i = 0; i < 100 && !walker.backend.requests().contains("GET /api/v3/vod/701"); i++) {
                Thread.sleep(100);
            }
            Thread.sleep(1500);
            // a test that loads the source first holds the refusal until it has seen the source in the player
            refuse.await(30, TimeUnit.SECONDS);
            return standin.backend.Response.ok(standin.licence.LicenceServer.refuse(r.body));
        });
    }

    /** Opens VOD 701 from a push banner on the main screen. */
    private void open() {
        MainActivity main = MainJobsTest.openMain(walker);
        main.setTaskPushBanner("1", "701");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // On Wi-Fi, so the screen doesn't first ask about mobile data
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
    }

    private void awaitCannotPlay() {
        for (int i = 0; i < 60 && player.binding.videoViewErrLayout.getVisibility() != View.VISIBLE; i++) {
            Walker.settle(500);
        }
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void theLicenceRefusalEndsPlayback() {
        refuse.countDown();
        open();
        awaitCannotPlay();
        assertTrue(walker.backend.requests().toString(), walker.backend.requests().contains("POST /licensing"));
        assertEquals(View.VISIBLE, player.binding.videoViewErrLayout.getVisibility());
        Walker.picture(player, "player-cannot-play");
        // a tap where the setting icon lies under the cannot-play cover stays on the cover
        View setting = player.findViewById(R.id.controller_setting);
        int[] at = new int[2];
        setting.getLocationInWindow(at);
        float x = at[0] + setting.getWidth() / 2f, y = at[1] + setting.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View window = player.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Walker.settle(300);
        assertEquals(View.GONE, player.findViewById(R.id.player_setting_view).getVisibility());
    }

    @Test
    public void aSourceLoadedBeforeTheRefusalGoesIntoThePlaylist() {
        // the catalog stand-in finds the VOD, so the screen loads it before the licence server answers
        open();
        for (int i = 0; i < 60 && player.player.getSource() == null; i++) {
            Walker.settle(500);
        }
        assertSame(player.source, player.player.getSource());
        assertEquals(1, player.player.getPlaylist().getSources().size());
        List<PlayerErrorCode> errors = new ArrayList<>();
        player.player.on(PlayerEvent.Error.class, e -> errors.add(e.getCode()));
        refuse.countDown();
        awaitCannotPlay();
        assertEquals(View.VISIBLE, player.binding.videoViewErrLayout.getVisibility());
        assertTrue(errors.toString(), errors.contains(PlayerErrorCode.LicenseAuthenticationFailed));
    }
}
