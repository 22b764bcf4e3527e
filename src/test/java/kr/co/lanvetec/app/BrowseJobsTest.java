/*
 * Tests browsing from the main screen under Robolectric. Each test starts from a stored member
 * session and walks to MainActivity. The Walker made in setUp owns the backend whose request log
 * the tests check, and tearDown stops it. Each test switches a tab, taps a list row, and then
 * reads the started intent, the screen it builds or the backend's requests.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

/** Browsing from the main screen (leagues, channels), reached from the start with a stored member session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    private Walker walker;
    private MainActivity main;

    @Before
    public void setUp() {
        walker = new Walker();
        StartChainTest.storeSession(walker, "member");
        // main is the MainActivity the walk ends on, and every test starts from it.
        main = MainJobsTest.openMain(walker);
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aLeagueRowOpensItsScheduleDetail() {
        MainJobsTest.tap(main, R.id.navigation_league);
        RecyclerView leagues = main.findViewById(R.id.leagueDetailRecycler);
        assertTrue(rows(leagues) > 0);
        // The first league row carries id 11. The detail receives it as leagueId and uses it for
        // its season request.
        MainJobsTest.row(leagues, 0).findViewById(R.id.leagueRecyclerLayout).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), started.getComponent().getClassName());
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, started).setup().get();
        Walker.settle(2500);
        assertEquals("11", detail.getIntent().getStringExtra("leagueId"));
        Walker.picture(detail, "league-detail");
        assertTrue(walker.backend.requests().contains("GET /api/v3/season/11"));
    }

    @Test
    public void eachSportTabListsItsLeagues() {
        MainJobsTest.tap(main, R.id.navigation_league);
        RecyclerView sports = main.findViewById(R.id.type_recycler);
        assertEquals(3, rows(sports));
        Walker.picture(main, "league-sports");
        // The third sport tab, index 2, must ask for league 6 and leave one league row, with id
        // 13.
        MainJobsTest.row(sports, 2).findViewById(R.id.leagueRoundRecyclerLayout).performClick();
        Walker.settle(2500);
        assertTrue(walker.backend.requests().contains("GET /api/v3/league/6"));
        RecyclerView leagues = main.findViewById(R.id.leagueDetailRecycler);
        assertEquals(1, rows(leagues));
        // The league id is read from the fragment's own list, so the check covers the data and not
        // just the row count.
        assertEquals("13", ((app.dialog.LeagueFragment) MainJobsTest.shown(main)).leagues.get(0).getId());
    }

    @Test
    public void aChannelRowOpensThePlayerOnThatChannel() {
        MainJobsTest.tap(main, R.id.navigation_channel);
        assertTrue(walker.backend.requests().contains("GET /api/v3/channel"));
        RecyclerView channels = main.findViewById(R.id.channel_recycler);
        assertEquals(2, rows(channels));
        MainJobsTest.row(channels, 0).findViewById(R.id.channel_recycler_item_layout).performClick();
        // The first channel row must open the player with videoId 1 and videoType channel.
        Intent player = PushTest.nextStarted();
        assertEquals(kr.co.lanvetec.app.player.activity.PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("videoId"));
        assertEquals("channel", player.getStringExtra("videoType"));
    }

    @Test
    public void aSixthFavouriteLeagueIsRefusedWithTheAppsMessage() {
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(2500);
        main.findViewById(R.id.myPinfoFavLeagueAdd).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        SetFavLeagueActivity fav = Robolectric.buildActivity(SetFavLeagueActivity.class, started).setup().get();
        Walker.settle(2500);
        RecyclerView leagues = fav.findViewById(R.id.setfavleagueDetailRecycler);
        assertEquals(6, rows(leagues));
        // Six taps on six leagues. The selection stops at 5, and the refused tap shows a toast
        // with the app's message.
        for (int i = 0; i < 6; i++) {
            MainJobsTest.row(leagues, i).findViewById(R.id.favLeagueLayout).performClick();
        }
        assertEquals(5, fav.selectedTeams.size());
        // The toast's view holds its message in the TextView with id text.
        android.widget.TextView message = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(fav.getString(R.string.setfavleague_toast_msg), message.getText().toString());
    }
}
