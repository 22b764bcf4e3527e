/*
 * Exercises the support boards and contact screens under Robolectric, with a BackendServer per
 * test and a member already walked to the main screen. Most tests open a screen from a row of
 * SettingActivity through openFromSettings, then follow each started intent with next, which
 * builds and sets up the screen it names. Results are checked through the requests the backend
 * logged, the texts bound to views, the latest dialog and, for WebViews, the content Robolectric
 * recorded. One test overrides the events endpoint to count page requests. Another keeps an
 * ActivityController so it can send the board back through its lifecycle.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.network.HappyTalkBridge;
import standin.backend.BackendServer;

/** The rest of the support boards (events, notice detail, terms) and contact support (one-to-one, question form, chat). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardsContactTest {
    /**
     * Created in setUp and stopped in tearDown, so each test has its own server and request log.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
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

    /** Runs the screen {@code from} asked for, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Pops the next started intent. If from started nothing, getComponent throws a
        // NullPointerException; if it started a different screen, the assertion fails.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, started).setup().get();
        // The settle comes before the screen is handed back, so callers can assert on its requests
        // and lists straight away.
        Walker.settle(2500);
        return opened;
    }

    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        // A new SettingActivity is built on each call; row is the id of a view inside it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Walker.settle(500);
        settings.findViewById(row).performClick();
        return next(settings, screen);
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String page(WebView web) {
        // Reads what the WebView last received through loadDataWithBaseURL. If it only ever got
        // loadUrl calls, Robolectric returns null here and reading data throws.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anEventRowOpensItsDetail() {
        EventBoardActivity board = openFromSettings(R.id.setting_text_10_layout, EventBoardActivity.class);
        assertTrue(rows(board.binding.eventboardRecycler) > 0);
        // The title is read from the board's data before the tap, so the detail is compared with
        // the row that was actually opened.
        String title = board.eventItems.get(0).getTitle();

        MykTest.tapRow(board.binding.eventboardRecycler, 0, R.id.eventboardLayout);
        EventDetailActivity detail = next(board, EventDetailActivity.class);
        Walker.picture(detail, "EventDetail");
        assertTrue(backend.requests().contains("GET /api/v3/events/detail"));
        assertEquals(title, detail.binding.eventdetailTitle.getText().toString());
    }

    @Test
    public void scrollingBackToTheBottomBeforeTheNextEventPageComesAsksForItOnce() {
        // Records the pageNo of each events request in arrival order. CopyOnWriteArrayList lets
        // the handler add entries while the test reads them without locking.
        List<String> pages = new CopyOnWriteArrayList<>();
        JsonObject event = MainJobsTest.seed("browse.json").getAsJsonArray("events").get(0).getAsJsonObject();
        backend.on("GET", "/api/v3/events", r -> {
            pages.add(r.query("pageNo"));
            JsonObject page = new JsonObject();
            page.addProperty("total", 30);
            page.add("list", new JsonArray());
            // Every page holds 10 deep copies of the first seeded event and reports 30 in total,
            // so a further page always looks available.
            for (int i = 0; i < 10; i++) page.getAsJsonArray("list").add(event.deepCopy());
            return standin.backend.Response.ok(page);
        });
        EventBoardActivity board = openFromSettings(R.id.setting_text_10_layout, EventBoardActivity.class);
        NestedScrollView list = board.binding.eventboardPageLayout;
        // bottom is the largest scroll offset: the content's bottom minus the viewport height, for
        // example 2000 - 800 = 1200. The loop visits 1200, 1150 and 1200, so the bottom is reached
        // twice before any settle.
        int bottom = list.getChildAt(0).getBottom() - list.getHeight();
        for (int y : new int[] {bottom, bottom - 50, bottom}) {
            list.scrollTo(0, y);
            // what the window does on its next frame after a scroll
            ReflectionHelpers.callInstanceMethod(list.getViewTreeObserver(), "dispatchOnScrollChanged");
        }
        Walker.settle(2500);
        // Reaching the bottom twice must ask for page 2 only once. Together with page 1 from the
        // screen's opening, the requests are 1 then 2, giving 10 + 10 = 20 rows.
        assertEquals(Arrays.asList("1", "2"), pages);
        assertEquals(20, rows(board.binding.eventboardRecycler));
    }

    @Test
    public void aNoticeRowOpensItsDetail() {
        NoticeBoardActivty board = openFromSettings(R.id.setting_text_09_layout, NoticeBoardActivty.class);
        RecyclerView list = board.findViewById(R.id.noticeboard_recycler);
        MykTest.tapRow(list, 0, R.id.noticeboard_recycler_item_layout);
        // noticeboardItem is a static field on ApplicationActivity and is read after the tap, so
        // it holds the notice of the tapped row.
        String title = ApplicationActivity.noticeboardItem.getTitle();

        NoticeBoardDetailActivity detail = next(board, NoticeBoardDetailActivity.class);
        Walker.picture(detail, "NoticeBoardDetail");
        assertTrue(backend.requests().contains("GET /api/v3/notice/detail"));
        assertEquals(title, detail.binding.noticeboarddetailTitle.getText().toString());
    }

    @Test
    public void theServiceTermsShowTheChosenTerm() {
        ServiceTermsActivity terms = openFromSettings(R.id.setting_text_12_layout, ServiceTermsActivity.class);
        assertTrue(backend.requests().contains("GET /api/v3/terms/0"));
        // More than one term is required because the test opens the second row.
        assertTrue(rows(terms.binding.servicetermsRecyclerview) > 1);

        MykTest.tapRow(terms.binding.servicetermsRecyclerview, 1, R.id.servicetermsLayout);
        Walker.settle(300);
        Walker.picture(terms, "ServiceTerms");
        assertEquals(View.VISIBLE, terms.binding.webview.getVisibility());
        // The WebView must show the content of the tapped term, taken from the screen's own terms
        // list at the same index, 1.
        assertTrue(page(terms.binding.webview).contains(terms.terms.get(1).getContent()));
    }

    @Test
    public void oneToOneListsMyQuestionsAndTheFormPostsANewOne() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_text_11_onetoone_layout).performClick();
        // The board's controller is kept so the board can later be stopped and brought back, which
        // setup().get() alone would not allow.
        ActivityController<OneToOneBoardActivity> boardScreen =
                Robolectric.buildActivity(OneToOneBoardActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        Walker.settle(2500);
        OneToOneBoardActivity board = boardScreen.get();
        assertTrue(backend.requests().contains("GET /api/v3/qna/list"));
        MykTest.tapRow(board.findViewById(R.id.qna_recycler), 0, R.id.qna_recycler_item_layout);
        Walker.settle(300);
        Walker.picture(board, "OneToOneOpenRow");
        RecyclerView questions = board.findViewById(R.id.qna_recycler);
        // Tapping the first row expands it, so its detail layout must be visible.
        assertEquals(View.VISIBLE, questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.qna_item_detail_layout).getVisibility());
        int before = board.qnaItems.size();
        assertTrue(before > 0);

        board.findViewById(R.id.serviceboard_enter_qna).performClick();
        // Pauses and stops the board as happens when the question form covers it, so the later
        // restart runs its return path.
        boardScreen.pause().stop();
        QnaActivity qna = next(board, QnaActivity.class);
        // Each subject layout opens the shared selection list, and its first row is picked:
        // subject 1 first, then subject 2.
        qna.binding.qnaSubject1Layout.performClick();
        MykTest.tapRow(qna.binding.qnaSelectSubjectRecycler, 0, R.id.qnaSubject1RecyclerItemLayout);
        qna.binding.qnaSubject2Layout.performClick();
        MykTest.tapRow(qna.binding.qnaSelectSubjectRecycler, 0, R.id.qnaSubject2RecyclerItemLayout);
        qna.binding.qnaEdittext01.setText("member@example.com");
        qna.binding.qnaEdittext02.setText("Refund");
        qna.binding.qnaEdittext03.setText("Please refund my last order.");
        qna.binding.qnaAgreeLayout.performClick();
        // With every field filled and the agreement ticked, the send button must be enabled.
        assertTrue(qna.binding.qnaAgreeBtnNext.isEnabled());
        qna.binding.qnaAgreeBtnNext.performClick();
        Walker.settle(2000);
        assertTrue(backend.requests().contains("POST /api/v3/qna"));
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals(qna.getString(R.string.qna_send_ok), ((TextView) sent.findViewById(R.id.dialog_message)).getText().toString());
        sent.findViewById(R.id.dialog_button1).performClick();
        assertTrue(qna.isFinishing());

        // Brings the board back through restart, start and resume. Its list must then hold one
        // more question, with the new one first.
        boardScreen.restart().start().resume();
        Walker.settle(2500);
        assertEquals(before + 1, board.qnaItems.size());
        assertEquals("Refund", ((kr.co.lanvetec.app.data.item.QnaRecyclerItem) board.qnaItems.get(0)).getTitle());
        // the row opened before now holds the new question, which shows closed
        assertEquals(View.GONE, questions.getLayoutManager().findViewByPosition(0).findViewById(R.id.qna_item_detail_layout).getVisibility());
    }

    @Test
    public void theQuestionFormWaitsForAllFieldsAndRejectsABadEmail() {
        OneToOneBoardActivity board = openFromSettings(R.id.setting_text_15_layout, OneToOneBoardActivity.class);
        board.findViewById(R.id.serviceboard_enter_qna).performClick();
        QnaActivity qna = next(board, QnaActivity.class);
        qna.binding.qnaSubject1Layout.performClick();
        MykTest.tapRow(qna.binding.qnaSelectSubjectRecycler, 0, R.id.qnaSubject1RecyclerItemLayout);
        qna.binding.qnaSubject2Layout.performClick();
        MykTest.tapRow(qna.binding.qnaSelectSubjectRecycler, 0, R.id.qnaSubject2RecyclerItemLayout);
        qna.binding.qnaEdittext02.setText("Refund");
        qna.binding.qnaEdittext03.setText("Please refund my last order.");
        qna.binding.qnaAgreeLayout.performClick();
        // With the e-mail field empty, the button stays disabled even though the agreement is
        // ticked.
        assertFalse(qna.binding.qnaAgreeBtnNext.isEnabled());

        // A text that is not an e-mail still enables the button. The format is judged on the tap,
        // which shows the e-mail error dialog and posts nothing.
        qna.binding.qnaEdittext01.setText("member-at-example");
        assertTrue(qna.binding.qnaAgreeBtnNext.isEnabled());
        qna.binding.qnaAgreeBtnNext.performClick();
        Walker.settle(500);
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals(qna.getString(R.string.qna_error_email), ((TextView) box.findViewById(R.id.dialog_message)).getText().toString());
        assertFalse(backend.requests().contains("POST /api/v3/qna"));
    }

    @Test
    public void theFormsTermsLinkOpensTheTerms() {
        OneToOneBoardActivity board = openFromSettings(R.id.setting_text_11_onetoone_layout, OneToOneBoardActivity.class);
        board.findViewById(R.id.serviceboard_enter_qna).performClick();
        QnaActivity qna = next(board, QnaActivity.class);
        Spanned agree = (Spanned) qna.binding.qnaAgreeText.getText();
        // Takes the first clickable span that overlaps the first four characters of the agreement
        // text and clicks it. If no span is there, indexing [0] throws.
        agree.getSpans(0, 4, ClickableSpan.class)[0].onClick(qna.binding.qnaAgreeText);

        TermsActivity terms = next(qna, TermsActivity.class);
        Walker.picture(terms, "Terms");
        assertTrue(backend.requests().contains("GET /api/v3/terms/1"));
        assertEquals(View.VISIBLE, terms.binding.webview.getVisibility());
        // A non-empty page shows the terms text reached the WebView through loadDataWithBaseURL.
        assertTrue(page(terms.binding.webview).length() > 0);
    }

    @Test
    public void theChatLoadsItsPageAndItsCloseBridgeClosesTheScreen() throws Exception {
        HpTalkWebviewActivity chat = openFromSettings(R.id.setting_text_16_layout, HpTalkWebviewActivity.class);
        // The chat screen loads a bundled asset page; the next line checks that asset exists and
        // has content.
        assertEquals("file:///android_asset/happyTalk.html", shadowOf(chat.binding.webview).getLastLoadedUrl());
        assertTrue(chat.getAssets().open("happyTalk.html").available() > 0);

        // Fetches the JavaScript interface the screen registered and calls its close method as the
        // page's script would. That call alone must finish the screen.
        HappyTalkBridge bridge = (HappyTalkBridge) shadowOf(chat.binding.webview).getJavascriptInterface("HappyTalkApp");
        bridge.happyTalkClose();
        Walker.settle(500);
        assertTrue(chat.isFinishing());
    }
}
