/*
 * Covers more journeys from the main screen under Robolectric: the schedule and its match alerts,
 * league and programme details, favourite teams and leagues, the home page's live section and the
 * duplicate-login notice. setUp makes a Walker, whose backend every test uses, and stores a member
 * session. Each test then calls openMain, which walks five steps and requires MainActivity at the
 * end. Tests tap tabs and list rows, build the screens main starts, and check the request log,
 * list sizes and bound values. Two tests change the backend's data before the walk, and call talks
 * to the backend directly as another client would.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import app.dialog.ScheduleFragment;

/** Schedule, league detail, originals, favourite teams and leagues, live land and the duplicate-login socket, from the start with a stored member session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseMoreTest {
    private Walker walker;

    @Before
    public void setUp() { walker = new Walker(); StartChainTest.storeSession(walker, "member"); }

    @After
    public void tearDown() { walker.stop(); }

    private MainActivity openMain() {
        // The walk must end on MainActivity after five steps; any other last screen fails the
        // assertion before the cast.
        android.app.Activity last = walker.walk(5);
        assertEquals(MainActivity.class, last.getClass());
        return (MainActivity) last;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment now hosted in main_frame_layout.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    private static void tab(MainActivity main, int item) {
        MainJobsTest.tap(main, item);
    }

    private static View row(RecyclerView list, int i) {
        return MainJobsTest.row(list, i);
    }

    /**
     * Matches a whole logged request line such as GET /api/v3/channel, not a prefix of one.
     */
    private boolean asked(String request) {
        return walker.backend.requests().contains(request);
    }

    @Test
    public void theScheduleShowsTodaysGamesAndAMatchAlertIsReservedThenCancelled() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_schedule);
        assertTrue(shown(main) instanceof ScheduleFragment);
        assertTrue(walker.backend.requests().toString(), asked("GET /api/v3/schedule/day"));
        RecyclerView leagues = main.findViewById(R.id.schedule_recycler);
        // Today's games come in three league rows.
        assertEquals(3, leagues.getAdapter().getItemCount());
        Walker.picture(main, "schedule-today");
        // Switches to type row 2, which must request the sorted leagues and a schedule, then back
        // to row 1 before reserving.
        row(main.findViewById(R.id.type_recycler), 2).findViewById(R.id.txtScheduleTypeItemLayout).performClick();
        Walker.settle(3000);
        assertTrue(asked("GET /api/v3/league/sort") && asked("GET /api/v3/schedule"));
        assertTrue(leagues.getAdapter().getItemCount() >= 3);
        row(main.findViewById(R.id.type_recycler), 1).findViewById(R.id.txtScheduleTypeItemLayout).performClick();
        Walker.settle(2500);

        RecyclerView games = row(leagues, 0).findViewById(R.id.rcvScheduleRecycler);
        // The first game of the first league row. Tapping its reservation button posts an alert,
        // which the app keeps in ApplicationActivity.livePushItems with dest id 601.
        View reserve = row(games, 0).findViewById(R.id.schedulItem31ReservationBtnLayout);
        reserve.performClick();
        Walker.settle(2000);
        assertTrue(asked("POST /api/v3/apush"));
        assertEquals("601", ApplicationActivity.livePushItems.get(0).getDestId());

        // Looked up again instead of reusing games, so the tap reaches the row as it is displayed
        // after the reservation.
        games = row(leagues, 0).findViewById(R.id.rcvScheduleRecycler);
        row(games, 0).findViewById(R.id.schedulItem31ReservationBtnLayout).performClick();
        Walker.settle(1000);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The second tap asks for confirmation. dialog_button2 is found by name, and the backend
        // must then see the DELETE of alert 1000 while the app's list empties.
        popup.findViewById(main.getResources().getIdentifier("dialog_button2", "id", main.getPackageName())).performClick();
        Walker.settle(2000);
        assertTrue(walker.backend.requests().toString(), asked("DELETE /api/v3/apush/1000"));
        assertTrue(ApplicationActivity.livePushItems.isEmpty());
    }

    /** Today's games of two leagues without teams, where the second's game shares the first's last begin date and season. */
    @Test
    public void todaysGamesOfTwoLeaguesWithoutTeamsAreBothListed() {
        // The two %s slots take the game id and the start time, and %1$s repeats the id in the
        // title. For example, String.format(game, "1", "09:00") gives id 1, time 09:00 and title
        // Heat 1.
        String game = "{\"gameDesc\":{\"id\":\"%s\",\"type\":\"2\",\"typeId\":\"6\",\"seasonId\":\"1302\","
                + "\"beginDate\":\"2026-12-14 %s\",\"title\":\"Heat %1$s\"},\"lives\":[],\"vods\":[]}";
        String league = "{\"league\":{\"id\":\"%s\",\"name\":\"Tour %1$s\",\"logo\":\"\",\"gameTypeId\":\"6\"},\"list\":[%s]}";
        // League 31 holds game 1 at 09:00 and game 2 at 10:00. League 32 holds game 3 at 10:00,
        // the same time and season 1302 as league 31's last game.
        String day = "[" + String.format(league, "31", String.format(game, "1", "09:00") + "," + String.format(game, "2", "10:00"))
                + "," + String.format(league, "32", String.format(game, "3", "10:00")) + "]";
        walker.backend.on("GET", "/api/v3/schedule/day", r -> standin.backend.Response.ok(com.google.gson.JsonParser.parseString(day)));
        MainActivity main = openMain();
        tab(main, R.id.navigation_schedule);
        RecyclerView leagues = main.findViewById(R.id.schedule_recycler);
        assertEquals(2, leagues.getAdapter().getItemCount());
        // Both leagues must be listed, and the second must keep its single game.
        assertEquals(1, ((RecyclerView) row(leagues, 1).findViewById(R.id.rcvScheduleRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void aLeagueDetailShowsItsSeasonRoundsAndGames() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_league);
        RecyclerView leagues = main.findViewById(R.id.leagueDetailRecycler);
        row(leagues, 0).findViewById(R.id.leagueRecyclerLayout).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, started).setup().get();
        Walker.settle(3000);
        // The first league's detail must ask for round 261 and open with two rounds and one game
        // on the page.
        assertTrue(asked("GET /api/v3/round/261"));
        assertEquals("2026", detail.binding.toolbarSeason.getText().toString());
        assertEquals(2, detail.binding.scheduleDetailRoundRecycler.getAdapter().getItemCount());
        assertEquals(1, detail.binding.scheduleDetailPageRecycler.getAdapter().getItemCount());
        assertEquals("Away United", ScheduleDetailActivity.getPageList(detail).get(0).getGameDesc().getHomeName());

        // Choosing the second round replaces the page with that round's games, read through
        // ScheduleDetailActivity.getPageList.
        row(detail.binding.scheduleDetailRoundRecycler, 1).findViewById(R.id.scheduleDetailRoundRecyclerItemLayout).performClick();
        Walker.settle(2000);
        assertEquals("Fifth Athletic", ScheduleDetailActivity.getPageList(detail).get(0).getGameDesc().getHomeName());
    }

    @Test
    public void aGolfLeagueDetailFromTheSchedulesMoreOpensOnItsHeadTournament() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_schedule);
        // Type row 4, followed by the more button on the first league header, starts the detail
        // with typeId 6.
        row(main.findViewById(R.id.type_recycler), 4).findViewById(R.id.txtScheduleTypeItemLayout).performClick();
        Walker.settle(3000);
        row(main.findViewById(R.id.schedule_recycler), 0).findViewById(R.id.schedulItem31HeaderMore).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("6", started.getStringExtra("typeId"));
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, started).setup().get();
        Walker.settle(3000);
        // This detail must ask for year 13 and settle on season 1302. The second settle comes
        // before the page list is read.
        assertTrue(asked("GET /api/v3/year/13"));
        assertEquals("1302", detail.seasonId);
        Walker.settle(2000);
        assertEquals("Autumn Open final round", ScheduleDetailActivity.getPageList(detail).get(0).getGameDesc().getTitle());
        Walker.picture(detail, "golf-detail");
    }

    @Test
    public void leavingTheFavouriteTeamsAsksAndCloseLeaves() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_schedule);
        main.findViewById(R.id.my_team_setting).performClick();
        SetFavTeamActivity fav = Robolectric.buildActivity(SetFavTeamActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Walker.settle(2500);
        // Leaving asks first. The first button keeps the screen open; after another back press,
        // the second button finishes it.
        fav.onBackPressed();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(fav.getString(R.string.setfavteam_popup_msg), ((android.widget.TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        ask.findViewById(R.id.dialog_button1).performClick();
        assertTrue(!fav.isFinishing());
        fav.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        assertTrue(fav.isFinishing());
    }

    @Test
    public void fiveFavouriteTeamsAreSavedAndASixthIsRefusedWithTheAppsMessage() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_schedule);
        main.findViewById(R.id.my_team_setting).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        SetFavTeamActivity fav = Robolectric.buildActivity(SetFavTeamActivity.class, started).setup().get();
        Walker.settle(2500);
        assertTrue(asked("GET /api/v3/favorite/list/team/20"));
        // Six taps on six teams. The list stays at 5, and the refused tap shows a toast with the
        // app's message.
        for (int i = 0; i < 6; i++) {
            row(fav.binding.setfavteamDetailRecycler, i).findViewById(R.id.favTeamDetailLayout).performClick();
        }
        assertEquals(5, fav.favoriteItems.size());
        android.widget.TextView message = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(fav.getString(R.string.setfavteam_toast_msg), message.getText().toString());

        fav.binding.setfavteamSaveBtn.performClick();
        Walker.settle(2000);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(fav).getResultCode());
        // The favourites screen was built separately, so its result is handed to main with
        // receiveResult. Main must then count five teams, and the favourites type row must ask for
        // the favourite schedule.
        Shadows.shadowOf(main).receiveResult(started, android.app.Activity.RESULT_OK, null);
        Walker.settle(2500);
        assertEquals(5, ((ScheduleFragment) shown(main)).myTeamCount);
        row(main.findViewById(R.id.type_recycler), 0).findViewById(R.id.txtScheduleTypeItemLayout).performClick();
        Walker.settle(2500);
        assertTrue(asked("GET /api/v3/schedule/favorite"));
        assertTrue(((RecyclerView) main.findViewById(R.id.schedule_recycler)).getAdapter().getItemCount() >= 3);
    }

    @Test
    public void aLiveLandSectionOfTheHomePageOpensItsLiveList() {
        // Adds a live-land section to the home data before the walk; the test taps the more link
        // in the last home row.
        standin.backend.ScheduleEndpoints.showLiveLandOnHome(walker.backend);
        MainActivity main = openMain();
        RecyclerView sections = main.findViewById(R.id.homeRecycler);
        Walker.picture(main, "home-liveland");
        row(sections, sections.getAdapter().getItemCount() - 1).findViewById(R.id.homeLiveLandItemMoreLayout).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LiveLandDetailActivity.class.getName(), started.getComponent().getClassName());
        LiveLandDetailActivity land = Robolectric.buildActivity(LiveLandDetailActivity.class, started).setup().get();
        Walker.settle(2500);
        assertTrue(asked("GET /api/v3/live/list/9/5"));
        assertEquals(2, land.binding.livelandDetailPageRecycler.getAdapter().getItemCount());
        // each live game's title: its teams, from the game the stand-in sends with it
        android.widget.TextView title = row(land.binding.livelandDetailPageRecycler, 0).findViewById(R.id.liveLandDetailItemInfoTextTitle);
        // The title joins the two team names with a newline.
        assertEquals("Third City\nFourth Rovers", title.getText().toString());
        Walker.picture(land, "liveland-detail");
        row(land.binding.livelandDetailPageRecycler, 1).findViewById(R.id.liveLandDetailItemLayer).performClick();
        Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("612", player.getStringExtra("videoId"));
    }

    @Test
    public void twoFavouriteLeaguesAreSaved() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        main.findViewById(R.id.myPinfoFavLeagueAdd).performClick();
        SetFavLeagueActivity fav = Robolectric.buildActivity(SetFavLeagueActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        Walker.settle(2500);
        // Picks the first two leagues. Saving must finish the screen, and call then reads the
        // backend's stored favourites with the app's token, looking for dest ids 20 and 21.
        for (int i = 0; i < 2; i++) {
            row(fav.findViewById(R.id.setfavleagueDetailRecycler), i).findViewById(R.id.favLeagueLayout).performClick();
        }
        fav.findViewById(R.id.setfavleaugeSaveBtn).performClick();
        Walker.settle(2000);
        assertTrue(fav.isFinishing());
        String kept = call("GET", "/api/v3/favorite", null);
        assertTrue(kept, kept.contains("\"destId\":\"20\"") && kept.contains("\"destId\":\"21\""));
    }

    @Test
    public void theOriginalsTabOpensAnEpisodeAndTheProgrammesList() {
        MainActivity main = openMain();
        tab(main, R.id.navigation_program);
        assertTrue(asked("GET /api/v3/origin/home/app"));
        RecyclerView sections = main.findViewById(R.id.progRecycler);
        assertEquals(2, sections.getAdapter().getItemCount());
        View episodes = row(sections, 1);
        // Row 1 of the originals holds episodes. Its first item starts the player on video 801,
        // and its more link starts the programme detail with typeId program.
        row(episodes.findViewById(R.id.progTabItemContentsRecycler), 0).findViewById(R.id.progContentsItemLayout).performClick();
        Intent player = PushTest.nextStarted();
        assertEquals("801", player.getStringExtra("videoId"));

        episodes.findViewById(R.id.progTabItemMoreLayout).performClick();
        Intent program = PushTest.nextStarted();
        assertEquals("program", program.getStringExtra("typeId"));
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, program).setup().get();
        Walker.settle(2500);
        assertTrue(asked("GET /api/v3/origin/31/list"));
        assertEquals(2, detail.binding.scheduleDetailPageRecycler.getAdapter().getItemCount());
        Walker.picture(detail, "original-detail");
    }

    @Test
    public void aSecondLoginElsewhereShowsTheDuplicateLoginDialog() throws Exception {
        openMain();
        Walker.settle(2000);
        // The backend's socket must have logged join 1 before the second login is made.
        assertTrue(walker.backend.socket.events().toString(), walker.backend.socket.events().contains("join 1"));
        // The regex keeps only the code value, so {"code":"a1","x":0} becomes a1. It does not
        // cross line breaks, so the response has to be on one line.
        String code = call("POST", "/api/v3/oauth2/authorize", "email=member@example.com&password=pass1234").replaceAll(".*\"code\":\"([^\"]+)\".*", "$1");
        // Exchanging the code signs the same member in again from outside the app. The app must
        // then be in its duplicate check with the global dialog showing.
        call("POST", "/api/v3/oauth2/token", "grant_type=authorization_code&code=" + code);
        Walker.settle(2000);
        assertTrue(ApplicationActivity.inDuplicateCheck);
        assertTrue(GlobalApplication.getGlobalApplicationContext().dialog.isShowDlg());
    }

    /** A request to the stand-in from outside the app (another device, or a look at what it keeps). */
    private String call(String method, String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(walker.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Sends the app's current idToken, so reads return the signed-in member's stored data.
        c.setRequestProperty("Authorization", "Bearer " + ApplicationActivity.idToken);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The caller supplies the form already encoded; it is written as given.
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so call only returns the bodies of successful
        // answers.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
