/*
 * Drives the settings screen against a BackendServer, after a stored member session has been
 * walked from the launcher to the main screen. Each test builds SettingActivity through
 * openSettings and acts on one control. It then checks the backend's request log, the shared
 * preference the app writes, or the dialog the screen shows. The push test opens the screen twice,
 * so the second copy can only show what the backend kept.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.billing.AppUtils;
import standin.backend.BackendServer;

/** Settings: push switches saved on the stand-in, and the autoplay choice kept on the device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // A new backend for every test, so each test's request log is its own; tearDown stops it.
        backend = BackendServer.start(0);
        // the stored session of the stand-in's member, walked from the launcher to the main screen
        Walker walker = new Walker(backend);
        StartChainTest.storeSession(walker, "member");
        MainJobsTest.openMain(walker);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static SettingActivity openSettings() {
        // setup() runs the activity through create, start and resume; the wait that follows lets
        // the push-setting request answer before callers read the switch.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Walker.settle(2500);
        return settings;
    }

    @Test
    public void anAppPushChangeIsSavedAndShownTheNextTime() {
        SettingActivity settings = openSettings();
        assertTrue(backend.requests().contains("GET /api/v3/account/config-push"));
        boolean before = settings.appPushSwitch.isChecked();

        // Flipping the switch is what sends the PUT; e.g. if it was off, it is now on, and the
        // reopened screen must show it on.
        settings.appPushSwitch.setChecked(!before);
        Walker.settle(2000);
        assertTrue(backend.requests().contains("PUT /api/v3/account/config-push"));

        // A second, fresh activity holds nothing from the first, so its switch can only reflect
        // what it fetched again from the backend.
        SettingActivity again = openSettings();
        assertEquals(!before, ((SwitchCompat) again.findViewById(R.id.setting_text_06_switch)).isChecked());
    }

    @Test
    public void theAutoplayChoiceIsKept() {
        SettingActivity settings = openSettings();
        Walker.picture(settings, "Settings");
        // The version row shows its label resource followed by the version, e.g. label text +
        // "4.1.4".
        assertEquals(settings.getString(R.string.setting_text_13_ver) + "4.1.4",
                ((TextView) settings.findViewById(R.id.setting_text_13_ver)).getText().toString());
        settings.findViewById(R.id.setting_text_03_layout).performClick();
        // The row tap only queues the start; the test builds AutoPlayActivity itself from that
        // intent.
        Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
        AutoPlayActivity autoPlay = Robolectric.buildActivity(AutoPlayActivity.class, started).setup().get();

        autoPlay.findViewById(R.id.autoplay_radio_02).performClick();
        // Choosing the second radio button writes "wifi" under the autoPlay preference at once; no
        // backend request is checked.
        assertEquals("wifi", AppUtils.getSharedPreference(autoPlay, "autoPlay"));
    }

    @Test
    public void withoutAConnectionTheServerErrorIsShown() {
        // Nothing answers on port 1 of the loopback address, so the screen's request fails and its
        // error dialog becomes the latest dialog.
        Walker.pointAppAt("http://127.0.0.1:1");
        SettingActivity settings = openSettings();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box != null && box.isShowing());
        java.util.List<String> texts = new java.util.ArrayList<>();
        Walker.collectTexts(box.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(settings.getString(R.string.text_server_error_msg)));
    }
}
