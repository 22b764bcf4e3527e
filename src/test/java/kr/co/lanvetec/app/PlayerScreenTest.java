package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import app.billing.AppUtils;
import app.player.PlayerVodFragment;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import standin.backend.BackendServer;

/**
 * The player screen, opened as Home, Channel or Schedule open it (videoId, videoType), logged in, on Wi-Fi.
 * The tests that reach player.load (pre-roll ad, live-list row, channel programme; at times quality menu and mobile-data
 * consent) need the player library's load (or the local scratch proxy).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
        // the version check at the start hands out the view-log address
        ApplicationActivity.view_url = backend.baseUrl() + "/api/v3/view";
        ApplicationActivity.idToken = "seed-id-token-member";
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static PlayerActivity open(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("videoId", id).putExtra("videoType", type);
        if (type.equals("channel")) intent.putExtra("channelId", id);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Walker.settle(3000);
        return player;
    }

    @Test
    public void aMembersVodShowsItsStreamInfoAndPlaysWithoutAPrompt() {
        PlayerActivity player = open("vod", "701");
        assertTrue(backend.requests().contains("GET /api/v3/vod/701"));
        assertEquals("Home FC vs Away United highlights", player.getBinding().videoTitle.getText().toString());
        // entitled: no preview is counted and no prompt shows
        assertEquals(null, AppUtils.getSharedPreference(player, "freeContentsJson"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLiveGamesPreRollAdIsAskedOfAdvertising() {
        PlayerActivity player = open("live", "501");
        AdvertisingConfig ads = player.getPlayer().getConfig().getAdvertisingConfig();
        assertEquals(1, ads.getSchedule().size());
        String tag = ads.getSchedule().get(0).getSources()[0].getTag();
        assertTrue(tag, tag.startsWith(backend.baseUrl() + "/api/v3/advertising?t=live&id=501&"));
    }

    @Test
    public void aFreeUsersPaidVodEndsInTheBuyPromptWhichOpensTheTicketScreen() {
        ApplicationActivity.idToken = "seed-id-token-free";
        PlayerActivity player = open("vod", "702");
        // the day's one preview is used up
        assertTrue(AppUtils.getSharedPreference(player, "freeContentsJson").contains("702"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.player_clip_popup_msg),
                ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        prompt.findViewById(R.id.dialog_button2).performClick();
        assertEquals(BuyTicketActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theQualityMenuListsTheRenditionsOfTheMasterPlaylist() {
        PlayerActivity player = open("live", "501");
        assertTrue(backend.requests().contains("GET /hls/live501.m3u8"));
        assertEquals(Arrays.asList(6000000, 3000000, 1500000, 800000), player.getBandwidthList());
    }

    @Test
    public void bypassModeShowsTheWebStreamAndLogsTheViewing() {
        PlayerActivity player = open("live", "504");
        assertEquals(View.VISIBLE, player.getBinding().bypassLayout.getVisibility());
        assertEquals(backend.baseUrl() + "/api/v3/play/live/504", shadowOf(player.getBinding().bypassWebview).getLastLoadedUrl());
        assertTrue(backend.requests().contains("POST /api/v3/view"));
    }

    @Test
    public void aFreeUserSeesTheDisplayAdAndItsClickIsTracked() {
        ApplicationActivity.idToken = "seed-id-token-free";
        PlayerActivity player = open("vod", "701");
        assertTrue(backend.requests().contains("GET /api/v3/advertising"));
        PlayerVodFragment panel = (PlayerVodFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        View banner = panel.getBinding().playerDaItemLayout;
        banner.performClick();
        Walker.settle(1000);
        assertEquals("https://ads.example.com/vb-1", shadowOf(player).getNextStartedActivity().getDataString());
        assertTrue(backend.state().tracking().contains("click vb-ad-vb-1"));
    }

    @Test
    public void aRowOfTheVodPanelSwitchesTheVideo() {
        PlayerActivity player = open("vod", "701");
        PlayerVodFragment panel = (PlayerVodFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        RecyclerView rows = panel.getBinding().playerVodMainSceneRecycler;
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vodmainsceneRecyclerLayout).performClick();
        Walker.settle(2000);
        assertTrue(backend.requests().contains("GET /api/v3/vod/703"));
        assertEquals("Home FC vs Away United goals", player.getBinding().videoTitle.getText().toString());
    }

    @Test
    public void theChannelPanelShowsTheDaysProgramme() {
        PlayerActivity player = open("channel", "1");
        app.player.PlayerChannelFragment panel = (app.player.PlayerChannelFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(backend.requests().contains("GET /api/v3/program/" + today + "/1"));
        assertEquals(2, panel.programRecycler.getAdapter().getItemCount());
    }

    @Test
    public void onMobileDataTheLiveWaitsForConsentThenPlays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PlayerActivity player = open("live", "501");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.player_data_popup_msg),
                ((TextView) prompt.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("", player.getLastUrl());
        prompt.findViewById(R.id.dialog_button2).performClick();
        assertEquals("true", AppUtils.getSharedPreference(player, "dataOn"));
        assertEquals(backend.baseUrl() + "/hls/live501.m3u8", player.getLastUrl());
    }

    @Test
    public void aRowOfTheLiveListSwitchesToThatGame() {
        PlayerActivity player = open("live", "501");
        app.player.PlayerLiveFragment panel = (app.player.PlayerLiveFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_frame_layout);
        RecyclerView rows = panel.binding.playerLiveListRecycler;
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 600);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vodLivelistRecyclerLayout).performClick();
        Walker.settle(2000);
        assertTrue(backend.requests().contains("GET /api/v3/live/di/con/sec/app/503"));
        assertEquals(backend.baseUrl() + "/hls/live503.m3u8", player.getLastUrl());
    }
}
