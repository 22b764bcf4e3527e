package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Taps a bottom navigation item of the tab on screen. */
    static void tap(MainActivity main, int item) {
        bar(shown(main).getView()).setSelectedItemId(item);
        Walker.settle(2000);
    }

    private static BottomNavigationView bar(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BottomNavigationView found = bar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity main = openMain(walker);
        assertTrue(shown(main) instanceof HomeFragment);
        tap(main, R.id.navigation_schedule);
        assertTrue(shown(main) instanceof ScheduleFragment);
        tap(main, R.id.navigation_league);
        assertTrue(shown(main) instanceof LeagueFragment);
        tap(main, R.id.navigation_channel);
        assertTrue(shown(main) instanceof ChannelFragment);
        tap(main, R.id.navigation_program);
        assertTrue(shown(main) instanceof ProgramFragment);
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
        RecyclerView rows = main.findViewById(R.id.homeRecycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 2000);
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
