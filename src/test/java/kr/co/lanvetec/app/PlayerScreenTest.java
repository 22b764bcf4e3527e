package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.source.SourceType;

import app.billing.AppUtils;
import app.player.PlayerChannelFragment;
import app.player.PlayerLiveFragment;
import app.player.PlayerVodFragment;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import standin.backend.BackendServer;

/**
 * The player screen, opened from the program's start as a person would (stored session -> main ->
 * a push link or the Channel tab -> PlayerActivity with videoId, videoType), on Wi-Fi. The player
 * library's licence refusal comes first; the screen goes on with the source it hands the library.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PlayerScreenTest {
    private Walker walker;
    private BackendServer backend;
    private MainActivity main;
    private ActivityController<PlayerActivity> controller;

    @After
    public void tearDown() {
        if (walker != null) walker.stop();
    }

    /** Walks the start with the stored session of {@code who} to the main screen. */
    private MainActivity start(String who, int network) {
        // a phone held upright (a test before may have turned it)
        RuntimeEnvironment.setQualifiers("+port");
        walker = new Walker();
        backend = walker.backend;
        // The stream info comes after the player library's licence refusal (as over a slower network), so the
        // screen's own handling runs after the refusal in the same order in every test (PlayerLicenceTest
        // covers a load before the refusal).
        for (String path : new String[] {"/api/v3/vod/{id}", "/api/v3/live/di/con/sec/app/{id}", "/api/v3/channel/di/con/sec/app/{id}"}) {
            standin.backend.Router.Handler detail = backend.router().find("GET", path.replace("{id}", "1"));
            backend.on("GET", path, r -> {
                for (int i = 0; i < 100 && !backend.requests().contains("POST /licensing"); i++) Thread.sleep(100);
                Thread.sleep(1000);
                return detail.handle(r);
            });
        }
        StartChainTest.storeSession(walker, who);
        main = MainJobsTest.openMain(walker);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                network, 0, true, NetworkInfo.State.CONNECTED));
        return main;
    }

    /** Opens a VOD or live from a push link, or a channel from the Channel tab. */
    private PlayerActivity open(String who, String type, String id) {
        if (main == null) start(who, ConnectivityManager.TYPE_WIFI);
        if (type.equals("channel")) {
            MainJobsTest.tap(main, R.id.navigation_channel);
            tapRow(main.findViewById(R.id.channel_recycler), 0, R.id.channel_recycler_item_layout);
        } else {
            main.setTaskPushBanner(type.equals("vod") ? "1" : "2", id);
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(PlayerActivity.class, started).setup();
        Walker.settle(3000);
        return controller.get();
    }

    /** Taps a row's view as the screen laid it out (scrolled to first). */
    static void tapRow(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        Walker.settle(2000);
    }

    // a VOD, a live game and a channel get their stream info and go to the player library
    @Test
    public void aVodALiveGameAndAChannelLoadTheirStreamsWithoutAPrompt() {
        PlayerActivity player = open("member", "vod", "701");
        Walker.picture(player, "player-vod");
        assertTrue(backend.requests().contains("GET /api/v3/vod/701"));
        assertEquals("Home FC vs Away United highlights", player.getBinding().videoTitle.getText().toString());
        assertEquals(backend.baseUrl() + "/dash/701.mpd", player.getSourceConfig().getUrl());
        // entitled: no preview is counted and no prompt shows
        assertEquals(null, AppUtils.getSharedPreference(player, "freeContentsJson"));
        assertEquals(null, ShadowDialog.getLatestDialog());
        player = open("member", "live", "501");
        Walker.picture(player, "player-live");
        assertTrue(backend.requests().contains("GET /api/v3/live/di/con/sec/app/501"));
        assertEquals(backend.baseUrl() + "/hls/live501.m3u8", player.getSourceConfig().getUrl());
        assertEquals(SourceType.Hls, player.getSourceConfig().getType());
        player = open("member", "channel", "1");
        Walker.picture(player, "player-channel");
        assertTrue(backend.requests().contains("GET /api/v3/channel/di/con/sec/app/1"));
        assertEquals(backend.baseUrl() + "/hls/ch1.m3u8", player.getSourceConfig().getUrl());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    // the free preview plays for its countdown, then the buy prompt opens the ticket screen
    @Test
    public void aFreeUsersPaidVodPlaysItsPreviewThenTheBuyPromptOpensTheTicketScreen() {
        PlayerActivity player = open("free", "vod", "702");
        // the day's one preview is used up, and it plays while the countdown runs
        assertTrue(AppUtils.getSharedPreference(player, "freeContentsJson").contains("702"));
        assertEquals(backend.baseUrl() + "/dash/702.mpd", player.getLastUrl());
        assertEquals(null, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.player_clip_popup_msg),
                ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        prompt.findViewById(R.id.dialog_button2).performClick();
        Intent ticket = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(BuyTicketActivity.class.getName(), ticket.getComponent().getClassName());
        // back from the ticket screen after a restore (its result 1): the content starts again in place,
        // and as the day's preview is used, the prompt shows at once
        ShadowDialog.reset();
        shadowOf(player).receiveResult(ticket, Activity.RESULT_FIRST_USER, null);
        Walker.settle(2000);
        assertEquals(player.getString(R.string.player_clip_popup_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        // the day's preview is used: opened again, the prompt shows at once
        ShadowDialog.reset();
        player = open("free", "vod", "702");
        assertEquals(player.getString(R.string.player_clip_popup_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    // bypass (web) mode and the viewing log
    @Test
    public void bypassModeShowsTheWebStreamAndLogsTheViewing() {
        PlayerActivity player = open("member", "live", "504");
        assertEquals(View.VISIBLE, player.getBinding().bypassLayout.getVisibility());
        assertEquals(backend.baseUrl() + "/api/v3/play/live/504", shadowOf(player.getBinding().bypassWebview).getLastLoadedUrl());
        assertTrue(backend.requests().contains("POST /api/v3/view"));
    }

    // the pre-roll ad comes from /advertising; the IMA stand-in gives no ad and the content goes on
    @Test
    public void thePreRollAdAsksTheAdvertisingServerAndTheDisplayAdIsTracked() {
        PlayerActivity player = open("free", "vod", "701");
        AdvertisingConfig ads = player.getPlayer().getConfig().getAdvertisingConfig();
        assertEquals(1, ads.getSchedule().size());
        assertTrue(ads.getSchedule().get(0).getSources()[0].getTag(),
                ads.getSchedule().get(0).getSources()[0].getTag().startsWith(backend.baseUrl() + "/api/v3/advertising?t=vod&id=701&"));
        assertEquals(backend.baseUrl() + "/dash/701.mpd", player.getLastUrl());
        // the display-ad banner and its click
        assertTrue(backend.requests().contains("GET /api/v3/advertising"));
        PlayerVodFragment panel = (PlayerVodFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        panel.getBinding().playerDaItemLayout.performClick();
        Walker.settle(1000);
        assertEquals("https://ads.example.com/vb-1", shadowOf(player).getNextStartedActivity().getDataString());
        assertTrue(backend.state().tracking().contains("click vb-ad-vb-1"));
    }

    // play/pause, seek, full screen and rotation, picture-in-picture, share
    @Test
    public void theControlsPauseSeekTurnToFullScreenAndShare() {
        PlayerActivity player = open("member", "vod", "701");
        // a tap hides the controls; then a drag up on the right half raises the volume
        View video = player.getBinding().playerView;
        long t = android.os.SystemClock.uptimeMillis();
        float x = video.getWidth() * 3 / 4f;
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, player.bottomLayout.getVisibility());
        t = android.os.SystemClock.uptimeMillis();
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        for (int i = 1; i <= 8; i++) {
            video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, 400 - 20 * i, 0));
        }
        assertEquals(View.VISIBLE, player.findViewById(R.id.gesture_layout_02).getVisibility());
        assertTrue(((TextView) player.findViewById(R.id.gesture_vol_text)).getText().length() > 0);
        View play = player.findViewById(R.id.controller_play);
        play.performClick();
        assertEquals(R.drawable.ic_player_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        player.findViewById(R.id.controller_ff).performClick();
        assertEquals(View.VISIBLE, player.seekBar.getVisibility());
        // a double tap on the right half seeks forward too, and leaves the bar hidden
        t = android.os.SystemClock.uptimeMillis();
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 400, 0));
        video.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 150, t + 150, android.view.MotionEvent.ACTION_DOWN, x, 400, 0));
        assertEquals(View.GONE, player.seekBar.getVisibility());
        // the lock from the setting menu, and unlocking
        player.findViewById(R.id.player_setting_item_03).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.controller_layout_lock).getVisibility());
        player.findViewById(R.id.controller_lock).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.controller_layout_main).getVisibility());
        player.findViewById(R.id.full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Walker.picture(player, "player-vod-full");
        // on a device with picture-in-picture
        shadowOf(player.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        player.findViewById(R.id.controller_pip).performClick();
        assertTrue(player.isInPictureInPictureMode());
        player.findViewById(R.id.videoBtnShare).performClick();
        Intent share = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    // the quality menu lists the renditions of the stream's HLS master playlist; the speed menu sets the speed
    @Test
    public void theQualityAndSpeedMenusComeFromTheStreamAndSetThePlayer() {
        PlayerActivity player = open("member", "live", "501");
        for (int i = 0; i < 30 && !player.getQualityLabels().contains("720p"); i++) Walker.settle(200);
        assertTrue(player.getQualityLabels().toString(), player.getQualityLabels().containsAll(Arrays.asList("1080p", "720p", "540p", "360p")));
        player.findViewById(R.id.controller_setting).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_setting_view).getVisibility());
        Walker.settle(300);
        Walker.picture(player, "player-setting");
        player.findViewById(R.id.player_setting_item_01).performClick();
        Walker.settle(300);
        Walker.picture(player, "player-setting-quality");
        assertEquals(player.getQualityLabels().size(), player.getQualityItems().size());
        // the member's first scope (1) keeps a live to 540p: 1080p asks for an upgrade, which opens the ticket change screen
        tapRow(player.findViewById(R.id.player_setting_quality_item_recycler), 0, R.id.player_setting_quality_recycler_item_layout);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("1080p" + player.getString(R.string.player_request_ticket_popup_msg2),
                ((TextView) upgrade.findViewById(R.id.dialog_message)).getText().toString());
        upgrade.findViewById(R.id.dialog_button2).performClick();
        assertEquals(ChangeTicketActivity.class.getName(), shadowOf(player).getNextStartedActivityForResult().intent.getComponent().getClassName());
        player.findViewById(R.id.player_setting_item_02).performClick();
        Walker.settle(300);
        Walker.picture(player, "player-setting-speed");
        tapRow(player.findViewById(R.id.player_setting_speed_item_recycler), 0, R.id.player_setting_speed_recycler_item_layout);
        assertEquals(player.getSpeedItems().get(0).getSpeedItem(), ApplicationActivity.player_speed);
        // turned to landscape, the setting opens the landscape speed menu
        RuntimeEnvironment.setQualifiers("+land");
        player.findViewById(R.id.player_setting_item_02_land).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_setting_speed_view_land).getVisibility());
        // time-shift: the live button turns the live stream into its DVR form (it reads the playlist again)
        player.findViewById(R.id.live).performClick();
        assertTrue(player.isDvr());
    }

    // the lower panel: live list, VOD lists, channel programme; a row switches the video, a tag opens search
    @Test
    public void theLowerPanelsRowsSwitchTheVideoAndATagOpensSearch() {
        PlayerActivity player = open("member", "vod", "701");
        PlayerVodFragment panel = (PlayerVodFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        RecyclerView rows = panel.getBinding().playerVodMainSceneRecycler;
        assertEquals(2, rows.getAdapter().getItemCount());
        tapRow(rows, 1, R.id.vodmainsceneRecyclerLayout);
        assertTrue(backend.requests().contains("GET /api/v3/vod/703"));
        assertEquals("Home FC vs Away United goals", player.getBinding().videoTitle.getText().toString());
        panel = (PlayerVodFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        tapRow(panel.getBinding().playerVodTagRecycler, 0, R.id.vodTagRecyclerLayout);
        Intent search = shadowOf(player).getNextStartedActivity();
        assertEquals("net.lanvetec.presentation.search.SearchActivity2", search.getComponent().getClassName());
        assertEquals("Home FC", search.getStringExtra("intent_key_search_keyword"));

        player = open("member", "live", "501");
        PlayerLiveFragment lives = (PlayerLiveFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        assertTrue(backend.requests().contains("GET /api/v3/player/livenow"));
        tapRow(lives.binding.playerLiveListRecycler, 1, R.id.vodLivelistRecyclerLayout);
        assertTrue(backend.requests().contains("GET /api/v3/live/di/con/sec/app/503"));
        assertEquals("503", player.getVideoId());

        player = open("member", "channel", "1");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(backend.requests().contains("GET /api/v3/program/" + today + "/1"));
        PlayerChannelFragment channel = (PlayerChannelFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        assertEquals(2, channel.programRecycler.getAdapter().getItemCount());
    }

    // the channel panel lists the other channel; its row switches the player to it
    @Test
    public void theChannelPanelsRowSwitchesToTheOtherChannel() {
        PlayerActivity player = open("member", "channel", "1");
        PlayerChannelFragment panel = (PlayerChannelFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        RecyclerView rows = panel.channelRecycler;
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // scrolled to, as the screen lays it out below the video
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Walker.settle(300);
        Walker.picture(player, "player-channel-list");
        for (int id : new int[] {R.id.channelFragListRecyclerImg, R.id.channelFragListRecyclerText01, R.id.channelFragListRecyclerText02, R.id.channelFragListRecyclerText03}) {
            View v = row.findViewById(id);
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
        java.util.List<String> shown = new java.util.ArrayList<>();
        Walker.collectTexts(row, shown);
        assertEquals(Arrays.asList(player.getString(R.string.channel_text_type_200), "Baseball replay", "18:30 ~ 21:30"), shown);
        tapRow(rows, 0, R.id.channelFragListRecyclerLayout);
        Walker.settle(2000);
        assertTrue(backend.requests().contains("GET /api/v3/channel/di/con/sec/app/2"));
        assertEquals(backend.baseUrl() + "/hls/ch2.m3u8", player.getSourceConfig().getUrl());
        Walker.picture(player, "player-channel-switched");
    }

    // the setting menu's help shows its text over the player, and its X closes it
    @Test
    public void theHelpShowsItsTextAndItsXClosesIt() {
        PlayerActivity player = open("member", "vod", "701");
        player.findViewById(R.id.controller_setting).performClick();
        player.findViewById(R.id.player_setting_help_layout).performClick();
        Walker.settle(300);
        Walker.picture(player, "player-help");
        assertEquals(View.VISIBLE, player.findViewById(R.id.impleHelpPort).getVisibility());
        java.util.List<String> shown = new java.util.ArrayList<>();
        Walker.collectTexts(player.findViewById(R.id.helpLayout), shown);
        assertTrue(shown.toString(), shown.contains(player.getString(R.string.player_help_text)));
        View x = player.findViewById(R.id.helpPortXbtn);
        assertTrue(x.isShown() && x.getWidth() > 0);
        x.performClick();
        assertEquals(View.GONE, player.getBinding().helpLayout.getVisibility());
    }

    @Test
    public void onMobileDataTheLiveWaitsForConsentThenPlays() {
        start("member", ConnectivityManager.TYPE_MOBILE);
        PlayerActivity player = open("member", "live", "501");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.player_data_popup_msg),
                ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("", player.getLastUrl());
        prompt.findViewById(R.id.dialog_button2).performClick();
        assertEquals("true", AppUtils.getSharedPreference(player, "dataOn"));
        assertEquals(backend.baseUrl() + "/hls/live501.m3u8", player.getLastUrl());
    }
}
