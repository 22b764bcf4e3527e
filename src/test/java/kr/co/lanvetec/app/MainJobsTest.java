/*
 * Exercises the main screen under a stored member session. setUp stores the session through
 * StartChainTest, and each test walks from the launch into MainActivity with openMain. Static
 * helpers, also used by other tests, act the way a user would: tapping bottom-bar items, scrolling
 * a view into sight, dispatching a down and up touch at a view's centre, and fetching a laid-out
 * RecyclerView row. Each helper ends with a settle so queued work can run. Some tests replace a
 * backend route or serve an altered seed file before opening the screen. They then check the
 * request log, ApplicationActivity's static lists, the fragment shown or the intent started next.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import app.billing.AppUtils;
import app.dialog.MyPageFragment;
import app.dialog.ScheduleFragment;
import app.dialog.LeagueFragment;
import app.dialog.ChannelFragment;
import app.dialog.ProgramFragment;
import dialog.HomeFragment;

/** The main screen, reached from the start with a stored member session: its tabs and logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainJobsTest {
    private Walker walker;

    @Before
    public void setUp() {
        walker = new Walker();
        // The session must be stored before openMain walks, so that the walk reaches the main
        // screen as a member.
        StartChainTest.storeSession(walker, "member");
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    static MainActivity openMain(Walker walker) {
        // walk(5) returns the activity the walk ends on. If that is anything but MainActivity, the
        // test fails here.
        Activity last = walker.walk(5);
        assertEquals(MainActivity.class, last.getClass());
        return (MainActivity) last;
    }

    static Fragment shown(MainActivity main) {
        // The fragment held in main_frame_layout is the content of the current tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** Taps an item of the bottom bar on screen, as a person would. */
    static void tap(MainActivity main, int item) {
        main.findViewById(item).performClick();
        // The settle gives the switched tab time to load before the caller checks it.
        Walker.settle(2500);
    }

    /** Scrolls the screen until the view shows, as a person would. */
    static void bringIntoView(View v) {
        // The rectangle is in the view's own coordinates and covers the whole view. Passing
        // immediate=true asks the parents to scroll without animation.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Walker.settle(300);
    }

    /** Touches the middle of a view where the screen shows it (scrolled to first), as a finger would. */
    static void touch(View v) {
        bringIntoView(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The target is the centre in window coordinates. For example, a view at (0, 400) that is
        // 200 by 100 is touched at (100, 450).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The events go to the root view so they travel through the real hierarchy, and any view
        // lying over the target would take them instead. The up event comes 50 ms after the down,
        // well within a tap.
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Walker.settle(300);
    }

    /** Row i of a list as the screen laid it out, scrolled to as a person would. */
    static View row(RecyclerView list, int i) {
        // A row exists as a view only once it is laid out. Scrolling first makes
        // findViewHolderForAdapterPosition return a holder instead of null for an off-screen
        // position.
        list.scrollToPosition(i);
        Walker.settle(300);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity main = openMain(walker);
        // The walk opens on the home tab.
        assertTrue(shown(main) instanceof HomeFragment);
        tap(main, R.id.navigation_schedule);
        assertTrue(shown(main) instanceof ScheduleFragment);
        Walker.picture(main, "tab-schedule");
        tap(main, R.id.navigation_league);
        assertTrue(shown(main) instanceof LeagueFragment);
        Walker.picture(main, "tab-league");
        tap(main, R.id.navigation_channel);
        assertTrue(shown(main) instanceof ChannelFragment);
        Walker.picture(main, "tab-channel");
        tap(main, R.id.navigation_program);
        assertTrue(shown(main) instanceof ProgramFragment);
        Walker.picture(main, "tab-program");
        tap(main, R.id.navigation_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void aFailedProgrammeHomeLeavesTheScreenTouchable() {
        // The programme tab's home request is made to fail with a 503 before the screen opens.
        walker.backend.on("GET", "/api/v3/origin/home/app", r -> standin.backend.Response.error(503, "unavailable", "down"));
        MainActivity main = openMain(walker);
        tap(main, R.id.navigation_program);
        assertTrue(shown(main) instanceof ProgramFragment);
        // The failure must undo the loading state: no FLAG_NOT_TOUCHABLE may remain on the window,
        // and the full-screen lottie layout must be hidden.
        assertEquals(0, main.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, main.binding.lottieLayoutFull.getVisibility());
    }

    @Test
    public void homeShowsTheStandInSections() {
        MainActivity main = openMain(walker);
        assertTrue(walker.backend.requests().contains("GET /api/v3/home/app"));
        // The request log is the failure message, showing what was fetched if the count is off.
        // Nine sections are expected both in the static homeList and in the adapter.
        assertEquals(walker.backend.requests().toString(), 9, ApplicationActivity.homeList.size());
        assertEquals("Live now", ApplicationActivity.homeList.get(0).getTitle());
        RecyclerView rows = main.findViewById(R.id.homeRecycler);
        assertEquals(9, rows.getAdapter().getItemCount());
    }

    @Test
    public void homeVodRowsOpenTheirVideoWhenTheirTitleIsTouched() {
        MainActivity main = openMain(walker);
        RecyclerView sections = main.findViewById(R.id.homeRecycler);
        // The first row of section 1's nested list is taken, and its description is touched.
        View newVod = row(row(sections, 1).findViewById(R.id.homeItemRecycler), 0);
        touch(newVod.findViewById(R.id.homeNewItemDesc));
        // PushTest.nextStarted returns the intent that the touch started.
        assertEquals("701", PushTest.nextStarted().getStringExtra("videoId"));
        View card = row(row(sections, 2).findViewById(R.id.homeItemRecycler), 0);
        Walker.picture(main, "home-vod-rows");
        touch(card.findViewById(R.id.homeVodlistItemText));
        android.content.Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("702", player.getStringExtra("videoId"));
    }

    /** A seed file of the stand-in, to serve changed. */
    static com.google.gson.JsonObject seed(String file) {
        // The file is read from beside the backend's default data file. Tests then change the
        // returned object and serve it through a route override.
        return standin.backend.BrowseEndpoints.load(standin.backend.BackendServer.defaultDataFile().resolveSibling(file));
    }

    @Test
    public void aNewVideoWithoutABeginDateIsStillListed() throws Exception {
        com.google.gson.JsonArray home = seed("main.json").getAsJsonArray("home");
        // This sets home[1].data.list[0].beginDate in main.json to an empty string, and that row
        // must still show its title.
        home.get(1).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().addProperty("beginDate", "");
        // The changed array is served in place of the normal home response.
        walker.backend.on("GET", "/api/v3/home/app", r -> standin.backend.Response.ok(home));
        MainActivity main = openMain(walker);
        View newVod = row(row(main.findViewById(R.id.homeRecycler), 1).findViewById(R.id.homeItemRecycler), 0);
        assertEquals("Fifth Athletic vs Sixth Town highlights", ((TextView) newVod.findViewById(R.id.homeNewItemDesc)).getText().toString());
    }

    @Test
    public void aLiveLandSectionWithANullTotalCountIsShown() throws Exception {
        com.google.gson.JsonArray home = seed("main.json").getAsJsonArray("home");
        com.google.gson.JsonObject land = seed("schedule.json").getAsJsonObject("liveLandHome");
        // totalCount is an explicit JsonNull rather than absent, and the section must still parse
        // and appear.
        land.getAsJsonObject("data").add("totalCount", com.google.gson.JsonNull.INSTANCE);
        // The section is appended after the nine seeded ones, so it becomes index 9 of ten.
        home.add(land);
        walker.backend.on("GET", "/api/v3/home/app", r -> standin.backend.Response.ok(home));
        openMain(walker);
        assertEquals(10, ApplicationActivity.homeList.size());
        assertEquals("Live land", ApplicationActivity.homeList.get(9).getTitle());
    }

    /** The player intent the last tap started: its video id and type. */
    private static String played() {
        android.content.Intent next = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), next.getComponent().getClassName());
        // The two extras are joined as "id/type", for example "701/league", so one assertion
        // checks both.
        return next.getStringExtra("videoId") + "/" + next.getStringExtra("videoType");
    }

    /** Home's other section kinds, after the first three: each shows its items and a tap opens what its code says. */
    @Test
    public void homeSectionKindsShowTheirItemsAndOpenThem() {
        MainActivity main = openMain(walker);
        RecyclerView sections = main.findViewById(R.id.homeRecycler);
        // today's lives: 알림 받기 reserves the game's start notice, and the button turns on
        View today = row(row(sections, 3).findViewById(R.id.homeItemRecycler), 0);
        bringIntoView(today);
        Walker.picture(main, "home-today-live");
        touch(today.findViewById(R.id.homeTodayLiveItemReservText));
        Walker.settle(1500);
        assertTrue(walker.backend.requests().contains("POST /api/v3/apush"));
        // The row is looked up again after the touch, since the earlier view may have been
        // rebound. Tag 1 on its reserve layout is the turned-on state.
        View reserved = row(row(sections, 3).findViewById(R.id.homeItemRecycler), 0);
        assertEquals(1, reserved.findViewById(R.id.homeTodayLiveItemReservLayout).getTag());
        // channels as a list, then as pages of two: each opens its channel
        View channel = row(row(sections, 4).findViewById(R.id.homeItemRecycler), 0);
        bringIntoView(channel);
        Walker.picture(main, "home-channels");
        touch(channel.findViewById(R.id.homeChannelItemImgLayout));
        assertEquals("1/channel", played());
        // Section 5 shows channels as pages, and its pager layout is used directly rather than a
        // nested list row.
        View page = row(sections, 5).findViewById(R.id.homeChannelViewpagerLayout);
        bringIntoView(page);
        Walker.picture(main, "home-channel-pages");
        assertEquals("Baseball replay", ((TextView) page.findViewById(R.id.homeChannelVItem02Text02)).getText().toString());
        // The second page item, showing "Baseball replay", opens channel 2.
        touch(page.findViewById(R.id.homeChannelVItem02Text02));
        assertEquals("2/channel", played());
        // a league's games: the card plays the game's video
        View game = row(row(sections, 6).findViewById(R.id.homeItemRecycler), 0);
        bringIntoView(game);
        Walker.picture(main, "home-league-games");
        touch(game.findViewById(R.id.homeLeagueItemTeam));
        // The game card fetches the game's video from /api/v3/vod/game before the player starts.
        assertTrue(walker.backend.requests().contains("GET /api/v3/vod/game"));
        assertEquals("701/league", played());
        // the timeline: a game card, videos side by side, videos one under another, a banner
        RecyclerView timeline = row(sections, 7).findViewById(R.id.homeItemRecycler);
        View card = row(timeline, 0);
        bringIntoView(card);
        Walker.picture(main, "home-timeline-game");
        touch(card.findViewById(R.id.homeTimelineItemTitle1));
        assertEquals("703/vod", played());
        View side = row(timeline, 1);
        touch(side.findViewById(R.id.homeTimelineItem3SecondText));
        assertEquals("702/vod", played());
        // Row 1 is looked up again before its horizontal "more" layout is touched. That touch
        // opens ScheduleDetailActivity with typeId vodList instead of the player.
        touch(row(timeline, 1).findViewById(R.id.homeTimelineMoreHorizontalLayout));
        Walker.picture(main, "home-timeline-videos");
        android.content.Intent more = PushTest.nextStarted();
        assertEquals(ScheduleDetailActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("vodList", more.getStringExtra("typeId"));
        View list = row(timeline, 2);
        touch(list.findViewById(R.id.homeTimelineItem3VerticalSecondDesc));
        Walker.picture(main, "home-timeline-list");
        assertEquals("703/vod", played());
        View banner = row(timeline, 3);
        touch(banner.findViewById(R.id.homeTimelineItem4Img));
        Walker.picture(main, "home-timeline-banner");
        assertEquals("702/vod", played());
        // The image row is only brought into view and pictured; nothing is tapped.
        bringIntoView(row(timeline, 4));
        Walker.picture(main, "home-timeline-image");
        // programmes: the card opens its video as a programme's
        View programme = row(row(sections, 8).findViewById(R.id.homeItemRecycler), 0);
        touch(programme.findViewById(R.id.homeProgramItemTitle));
        Walker.picture(main, "home-programmes");
        assertEquals("801/vod", played());
    }

    @Test
    public void aReservedGameShowsOnMyPage() {
        MainActivity main = openMain(walker);
        tap(main, R.id.navigation_schedule);
        RecyclerView games = row(main.findViewById(R.id.schedule_recycler), 0).findViewById(R.id.rcvScheduleRecycler);
        // This clicks the reservation button of the first game in the first schedule row.
        // performClick calls the click handler directly, without a touch event.
        row(games, 0).findViewById(R.id.schedulItem31ReservationBtnLayout).performClick();
        Walker.settle(2000);
        tap(main, R.id.navigation_home);
        // My page opens from the toolbar icon, not from the bottom bar.
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        View reserved = row(main.findViewById(R.id.myReservationRecycler), 0);
        Walker.picture(main, "my-reservation");
        assertEquals("Home FC vs Away United", ((TextView) reserved.findViewById(R.id.reservation_title)).getText().toString());
        // Only the start of the info line is pinned, so text after "Sample League|Round 1" may
        // vary.
        assertTrue(((TextView) reserved.findViewById(R.id.reservation_info)).getText().toString().startsWith("Sample League|Round 1"));
    }

    @Test
    public void aLiveNowItemOfHomeOpensThePlayer() {
        MainActivity main = openMain(walker);
        RecyclerView lives = row(main.findViewById(R.id.homeRecycler), 0).findViewById(R.id.homeItemRecycler);
        View row = row(lives, 0);
        // Clicking the live-now item must start the player with videoId 501 and type live.
        row.findViewById(R.id.homeLivenowItemLayout).performClick();
        android.content.Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("501", player.getStringExtra("videoId"));
        assertEquals("live", player.getStringExtra("videoType"));
    }

    @Test
    public void backGoesHomeThenAsksToExitAndCancelStays() {
        MainActivity main = openMain(walker);
        tap(main, R.id.navigation_schedule);
        // The first back press from another tab returns to home without showing the exit dialog.
        main.onBackPressed();
        Walker.settle(500);
        assertTrue(shown(main) instanceof HomeFragment);
        main.onBackPressed();
        Walker.settle(500);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog's second button is the finish action. The first button is cancel, which
        // closes the dialog and leaves MainActivity running.
        assertEquals(main.getString(R.string.dialog_common_finish),
                ((TextView) exit.findViewById(R.id.dialog_button2)).getText().toString());
        exit.findViewById(R.id.dialog_button1).performClick();
        Walker.settle(300);
        assertTrue(!exit.isShowing() && !main.isFinishing());
    }

    @Test
    public void myPageChecksTheSessionAndItsLogoutEndsIt() {
        MainActivity main = openMain(walker);
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        assertTrue(shown(main) instanceof MyPageFragment);
        // Opening my page validates the session with the backend.
        assertTrue(walker.backend.requests().contains("GET /api/v3/session/validate"));

        main.findViewById(R.id.myPinfoUserLogout).performClick();
        Walker.settle(2500);
        assertTrue(walker.backend.requests().contains("GET /api/v3/oauth2/logout"));
        // After logout the stored id_token reads as empty, and IntroActivity is the next screen
        // started.
        assertEquals("", AppUtils.getSharedPreference(main, "id_token"));
        assertEquals(IntroActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
