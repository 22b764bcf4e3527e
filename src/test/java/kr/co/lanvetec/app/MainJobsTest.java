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
        StartChainTest.storeSession(walker, "member");
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    static MainActivity openMain(Walker walker) {
        Activity last = walker.walk(5);
        assertEquals(MainActivity.class, last.getClass());
        return (MainActivity) last;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** Taps an item of the bottom bar on screen, as a person would. */
    static void tap(MainActivity main, int item) {
        main.findViewById(item).performClick();
        Walker.settle(2500);
    }

    /** Row i of a list as the screen laid it out, scrolled to as a person would. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        Walker.settle(300);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity main = openMain(walker);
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
    public void homeShowsTheStandInSections() {
        MainActivity main = openMain(walker);
        assertTrue(walker.backend.requests().contains("GET /api/v3/home/app"));
        assertEquals(walker.backend.requests().toString(), 1, ApplicationActivity.homeList.size());
        assertEquals("Live now", ApplicationActivity.homeList.get(0).getTitle());
        RecyclerView rows = main.findViewById(R.id.homeRecycler);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aLiveNowItemOfHomeOpensThePlayer() {
        MainActivity main = openMain(walker);
        RecyclerView lives = row(main.findViewById(R.id.homeRecycler), 0).findViewById(R.id.homeItemRecycler);
        View row = row(lives, 0);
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
        main.onBackPressed();
        Walker.settle(500);
        assertTrue(shown(main) instanceof HomeFragment);
        main.onBackPressed();
        Walker.settle(500);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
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
        assertTrue(walker.backend.requests().contains("GET /api/v3/session/validate"));

        main.findViewById(R.id.myPinfoUserLogout).performClick();
        Walker.settle(2500);
        assertTrue(walker.backend.requests().contains("GET /api/v3/oauth2/logout"));
        assertEquals("", AppUtils.getSharedPreference(main, "id_token"));
        assertEquals(IntroActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
