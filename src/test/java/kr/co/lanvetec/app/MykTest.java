/*
 * Tests the favourite-player screens on a BackendServer that is started for each test. setUp
 * stores a member session and walks to the main screen before any test builds its own activities.
 * Each test reaches MykActivity by clicking profileLicenseMykLayout on TicketInformationActivity
 * and building the started intent by hand, because Robolectric records started activities without
 * launching them. The longer test picks a player on MykSetActivity and saves it. It then brings
 * the stopped MykActivity back through its controller and switches that player's push off.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** Favourite Korean players: picked on MykSetActivity, kept by the stand-in, shown and switched on MykActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MykTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // The server is kept in a field so tearDown can stop it, and the Walker below is built on
        // this server.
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

    /** Taps the view {@code id} inside row {@code position} of a list, as the screen laid it out. */
    static void tapRow(RecyclerView list, int position, int id) {
        // The settle lets the list lay out its rows before the holder is looked up. No scroll is
        // done here, so the position must already be laid out.
        Walker.settle(300);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = row.getId() == id ? row : row.findViewById(id);
        target.performClick();
    }

    @Test
    public void thePlusBesideTheTitleOpensThePicker() {
        TicketInformationActivity ticket = Robolectric.buildActivity(TicketInformationActivity.class).setup().get();
        Walker.settle(1500);
        ticket.findViewById(R.id.profileLicenseMykLayout).performClick();
        MykActivity myk = Robolectric.buildActivity(MykActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().get();
        Walker.settle(2500);
        Walker.picture(myk, "myk");
        // The plus is touched rather than clicked, so it has to be reachable on screen at its
        // position.
        MainJobsTest.touch(myk.binding.toolbarTitlePlus);
        Walker.settle(2000);
        // The dialog's first button confirms, which leads on to MykSetActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        Walker.settle(300);
        assertEquals(MykSetActivity.class.getName(), shadowOf(myk).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedPlayerIsKeptAndItsAlertsCanBeSwitchedOff() {
        TicketInformationActivity ticket = Robolectric.buildActivity(TicketInformationActivity.class).setup().get();
        Walker.settle(1500);
        ticket.findViewById(R.id.profileLicenseMykLayout).performClick();
        Intent started = shadowOf(ticket).getNextStartedActivity();
        ActivityController<MykActivity> mykScreen = Robolectric.buildActivity(MykActivity.class, started).setup();
        MykActivity myk = mykScreen.get();
        Walker.settle(2500);
        assertEquals(View.VISIBLE, myk.binding.mykEmptyLayout.getVisibility());

        myk.binding.mykEmptyLayout.performClick();
        Walker.settle(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button1).performClick();
        Walker.settle(300);
        Intent pick = shadowOf(myk).getNextStartedActivity();
        assertEquals(MykSetActivity.class.getName(), pick.getComponent().getClassName());
        // MykActivity is paused and stopped as if the picker covered it, so the later restart
        // replays the way back to it.
        mykScreen.pause().stop();
        MykSetActivity set = Robolectric.buildActivity(MykSetActivity.class, pick).setup().get();
        Walker.settle(2000);
        tapRow(set.binding.myksetListRecycler, 0, R.id.myksetListLayout);
        set.binding.myksetSelectSaveBtn.performClick();
        // After save, the second dialog button confirms. The save then posts to
        // /api/v3/favorite/korean and the picker finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button2).performClick();
        Walker.settle(2000);
        assertTrue(backend.requests().contains("POST /api/v3/favorite/korean"));
        assertTrue(set.isFinishing());

        // Restart, start and resume rerun the screen's return, which must reload the list and show
        // the one saved player.
        MykActivity again = mykScreen.restart().start().resume().get();
        Walker.settle(2500);
        assertEquals(View.VISIBLE, again.binding.mykListLayout.getVisibility());
        assertEquals(1, again.binding.mykListRecycler.getAdapter().getItemCount());
        tapRow(again.binding.mykListRecycler, 0, R.id.mykListPush);
        Walker.settle(2000);
        // Switching the row's push off posts to /api/v3/favorite/korean/0. The static
        // mykSelectedList then records push as the string "false".
        assertTrue(backend.requests().contains("POST /api/v3/favorite/korean/0"));
        assertEquals("false", ApplicationActivity.mykSelectedList.get(0).getIsPush());
    }
}
