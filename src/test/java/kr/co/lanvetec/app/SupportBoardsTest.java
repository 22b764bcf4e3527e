/*
 * Opens the notice board and the FAQ board the way the settings screen does, against a
 * BackendServer the app is pointed at. openFromSettings taps a settings row, checks which screen
 * it started and builds that screen from the intent. The notice test also checks that the list is
 * loaded once, that no notice repeats and that a search with no matches empties the list and shows
 * the empty view. rows reads the adapter count, treating a list without an adapter as empty.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendServer;

/** Support boards: the notice board and the FAQ list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportBoardsTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        Walker.pointAppAt(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens a board the way the settings screen does: its row is tapped, then the started screen runs. */
    private static <T extends android.app.Activity> T openFromSettings(int row, Class<T> board) {
        // Each call builds its own SettingActivity; the short wait lets it settle before the row
        // is tapped.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Walker.settle(500);
        settings.findViewById(row).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(board.getName(), started.getComponent().getClassName());
        T opened = Robolectric.buildActivity(board, started).setup().get();
        // The longer wait gives the board time to fetch its category and list before the checks.
        Walker.settle(2500);
        return opened;
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows instead of failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void noticeBoardListsTheNoticesAndAKeywordWithoutMatchesShowsTheEmptyView() {
        NoticeBoardActivty board = openFromSettings(R.id.setting_text_09_layout, NoticeBoardActivty.class);
        assertTrue(backend.requests().contains("GET /api/v3/notice/category"));
        assertTrue(rows(board.findViewById(R.id.noticeboard_recycler)) > 0);
        // the category restored on open loads its list once, so each notice is listed once
        assertEquals(1, backend.requests().stream().filter(r -> r.startsWith("GET /api/v3/notice/list")).count());
        // The number of notices equals the number of distinct ids, so no notice appears twice.
        assertEquals(board.noticeList.size(), board.noticeList.stream()
                .map(n -> ((kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem) n).getId()).distinct().count());

        Walker.picture(board, "NoticeBoard");
        ((EditText) board.findViewById(R.id.noticeboard_edittext)).setText("zzz-nothing");
        board.findViewById(R.id.noticeboardSearchIc).performClick();
        Walker.settle(2000);
        Walker.picture(board, "NoticeBoardNoResult");
        // The adapter must report 0 rows after the search.
        assertEquals(0, rows(board.findViewById(R.id.noticeboard_recycler)));
        // the rows shown before the search are gone from the screen, not only from the list
        assertEquals(0, ((RecyclerView) board.findViewById(R.id.noticeboard_recycler)).getChildCount());
        assertEquals(View.VISIBLE, board.findViewById(R.id.noticeboard_empty).getVisibility());
    }

    @Test
    public void faqBoardListsTheQuestionsOfTheFirstCategory() {
        FaqBoardActivity faq = openFromSettings(R.id.setting_text_11_faq_layout, FaqBoardActivity.class);
        // The FAQ screen loads the list of its first category on open; any query string is
        // accepted.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/v3/faq/list")));
        assertTrue(rows(faq.findViewById(R.id.serviceboard_recycler)) > 0);
        // Taps the first question's row to open it; the picture records the opened row.
        MykTest.tapRow(faq.findViewById(R.id.serviceboard_recycler), 0, R.id.serviceboard_recycler_item_layout);
        Walker.settle(500);
        Walker.picture(faq, "FaqBoardOpenRow");
    }
}
