/*
 * Robolectric tests that walk a stored member session to MainActivity and then open one of two
 * screens: SearchActivity2 from the toolbar search icon, or SmartTvLoginActivity from My page.
 * They check requests recorded by walker.backend, list contents, dialogs and toasts. Loading runs
 * asynchronously, so almost every step polls with Walker.settle, usually up to forty rounds of 500
 * ms, before asserting. Backend failures are set up with backend.on before the screen opens, so
 * the first request already gets them. The search helpers build on one another: openSearch waits
 * for the subscription and the list, search submits a keyword and waits for rows, and tabList,
 * firstLive or firstVodId then read what is shown.
 */
package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.lanvetec.presentation.search.SearchActivity2;
import net.lanvetec.presentation.stv.SmartTvLoginActivity;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;

/** Search (from Home's search button) and the smart-TV login (from My page), with a stored member session. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SearchJobsTest {
    private Walker walker;

    @Before
    public void setUp() {
        // A fresh Walker and stored session per test, so each test starts from a signed-in member
        // and its own request log.
        walker = new Walker();
        StartChainTest.storeSession(walker, "member");
    }

    @After
    public void tearDown() {
        walker.stop();
    }

    /**
     * Pops the next started intent from the application shadow, so each call consumes the intent
     * it returns.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private SearchActivity2 openSearch() {
        MainActivity main = (MainActivity) walker.walk(5);
        main.findViewById(R.id.toolbarTitleIcSearch).performClick();
        Walker.settle(500);
        // The search icon only starts an intent; the activity is then built from that intent by
        // hand.
        Intent intent = started();
        assertEquals(SearchActivity2.class.getName(), intent.getComponent().getClassName());
        SearchActivity2 search = Robolectric.buildActivity(SearchActivity2.class, intent).setup().get();
        // The total tab is shown, and the searches sent, only once the user's subscription has come.
        for (int i = 0; i < 40 && (search.getViewModel().getSubscribeEntity() == null
                || search.findViewById(R.id.rc_list) == null); i++) {
            Walker.settle(500);
        }
        return search;
    }

    /**
     * Submits as the keyboard's search action would, then polls up to twenty seconds (40 × 500 ms)
     * until rc_list shows rows.
     */
    private static void search(SearchActivity2 search, String keyword) {
        search.binding.searchEdittext.setText(keyword);
        search.binding.searchEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Walker.settle(1000);
        for (int i = 0; i < 40 && !shows((RecyclerView) search.findViewById(R.id.rc_list)); i++) {
            Walker.settle(500);
        }
    }

    /**
     * False for a missing list, a missing adapter or zero items, and true only when items are also
     * laid out as child views.
     */
    private static boolean shows(RecyclerView list) {
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return false;
        }
        return list.getChildCount() > 0;
    }

    /** The first live of the total tab's live row (its click area: the last view of the item). */
    private static android.view.View firstLive(SearchActivity2 search) {
        // The outer rc_list holds rows, and each row holds a nested RecyclerView with the same id;
        // the first row is taken as the live row.
        RecyclerView list = search.findViewById(R.id.rc_list);
        RecyclerView row = list.getChildAt(0).findViewById(R.id.rc_list);
        // The nested row fills later than the outer list, so it is polled until it has a child.
        for (int i = 0; i < 40 && row.getChildCount() == 0; i++) {
            Walker.settle(500);
        }
        // Indexing throws if the item has no ViewGroup child or the row stays empty after the
        // wait.
        android.view.ViewGroup item = (android.view.ViewGroup) ((android.view.ViewGroup) row.getChildAt(0)).getChildAt(0);
        android.view.View area = item.getChildAt(item.getChildCount() - 1);
        return area;
    }

    @Test
    public void searchReservesAnUpcomingLive() {
        SearchActivity2 search = openSearch();
        search(search, "Incheon");
        Walker.picture(search, "search-total");
        // The request log holds "METHOD path" strings, so contains checks that the search was
        // sent.
        assertTrue(walker.backend.requests().contains("GET /api/v3/search"));
        firstLive(search).performClick();
        android.widget.Toast toast = null;
        // The toast appears only after the reservation request completes, so it is polled for up
        // to ten seconds.
        for (int i = 0; i < 20 && toast == null; i++) {
            Walker.settle(500);
            toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        }
        assertTrue(walker.backend.requests().contains("POST /api/v3/apush"));
        // the app's toast is a view of its own
        List<String> said = new ArrayList<>();
        // The toast text is read from its custom view, gathering every text under it with
        // collectTexts.
        Walker.collectTexts(toast.getView(), said);
        assertTrue(said.toString(), said.contains(search.getString(R.string.toast_text_reservation_success)));
    }

    @Test
    public void emptySearchShowsTodaysLivesAndTheVodChart() {
        SearchActivity2 search = openSearch();
        search(search, "nothing-matches-this");
        // Today's date in yyyy-MM-dd is the path segment the lives request must carry for an empty
        // search.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Both fallback requests must be seen before asserting, since they may arrive in either
        // order.
        for (int i = 0; i < 40 && !(walker.backend.requests().contains("GET /api/v3/vod/chart")
                && walker.backend.requests().stream().anyMatch(q -> q.startsWith("GET /api/v3/lives/"))); i++) {
            Walker.settle(500);
        }
        assertTrue(walker.backend.requests().stream().anyMatch(q -> q.startsWith("GET /api/v3/lives/" + today)));
        assertTrue(walker.backend.requests().contains("GET /api/v3/vod/chart"));
        RecyclerView list = search.findViewById(R.id.rc_list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // above them, the total tab says that nothing was found for the keyword
        for (int i = 0; i < 20 && search.findViewById(R.id.v_search_comment).getVisibility() != android.view.View.VISIBLE; i++) {
            Walker.settle(500);
        }
        // The void-search comment must quote the keyword typed.
        String said = ((android.widget.TextView) search.findViewById(R.id.txt_search_void_comment)).getText().toString();
        assertTrue(said, said.contains("nothing-matches-this"));
    }

    @Test
    public void searchServerErrorShowsTheServerErrorDialog() {
        // Registered before openSearch, so the very first search request gets a 500 error.
        walker.backend.on("GET", "/api/v3/search", r -> standin.backend.Response.error(500, "server_error", "down"));
        SearchActivity2 search = openSearch();
        search.binding.searchEdittext.setText("Seoul");
        search.binding.searchEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        android.app.Dialog d = null;
        // Assignment inside the condition keeps the last dialog found; if none appears within
        // twenty seconds, texts(d) fails on null.
        for (int i = 0; i < 40 && (d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) == null; i++) {
            Walker.settle(500);
        }
        // ErrorDialogsKt's server-error dialog, its texts read through the original build's ids (StringIds)
        List<String> said = texts(d);
        assertTrue(said.toString(), said.contains(search.getString(R.string.text_server_data_error_title)));
        assertTrue(said.contains(search.getString(R.string.text_server_data_error_msg)));
    }

    /** The list of the tab (of this fragment class) once shown, polled until it has rows. */
    private static RecyclerView tabList(SearchActivity2 search, Class<?> tabClass, int minRows) {
        RecyclerView list = null;
        for (int i = 0; i < 40; i++) {
            Walker.settle(500);
            // The tab is the nav host's primary navigation fragment, which changes as tab buttons
            // are clicked.
            androidx.fragment.app.Fragment host = search.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            androidx.fragment.app.Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rc_list);
            // Stops only when the expected fragment class is shown with at least minRows items;
            // otherwise the last list seen, possibly null or short, is returned after twenty
            // seconds.
            if (tabClass.isInstance(tab) && list != null && shows(list) && list.getAdapter().getItemCount() >= minRows) {
                break;
            }
        }
        return list;
    }

    @Test
    public void liveTabListsTheLivesOfTheKeyword() {
        SearchActivity2 search = openSearch();
        search(search, "Seoul");
        ((app.search.binding.SearchActivityBindingImpl) search.binding).mboundView5.performClick();
        // Clicking the binding's mboundView5 must bring up SearchLiveFragment; tabList waits for
        // at least one row.
        RecyclerView list = tabList(search, net.lanvetec.presentation.search.live.SearchLiveFragment.class, 1);
        Walker.picture(search, "search-live");
        assertTrue(walker.backend.requests().contains("GET /api/v3/search/lives"));
        // the stand-in's lives holding "Seoul": 500 and 501
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void liveTabSessionErrorLogsOut() {
        // Only the live tab's request fails with 401, so the search and the total tab load
        // normally first.
        walker.backend.on("GET", "/api/v3/search/lives", r -> standin.backend.Response.error(401, "invalid_token", "gone"));
        SearchActivity2 search = openSearch();
        search(search, "Seoul");
        ((app.search.binding.SearchActivityBindingImpl) search.binding).mboundView5.performClick();
        android.app.Dialog d = null;
        // Waits for the dialog with the session error title, not just any dialog, since others may
        // appear first.
        for (int i = 0; i < 40 && ((d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) == null
                || !texts(d).contains(search.getString(R.string.text_session_error_title))); i++) {
            Walker.settle(500);
        }
        // the session dialog's OK runs the live tab's logout navigator (LogoutHandler): back to the intro
        d.findViewById(R.id.button_left_layout).performClick();
        // The intro start may come after the click returns, so it is polled for up to ten seconds.
        Intent next = started();
        for (int i = 0; i < 20 && next == null; i++) {
            Walker.settle(500);
            next = started();
        }
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", app.billing.AppUtils.getSharedPreference(search, "id_token"));
    }

    private static long firstVodId(RecyclerView list) {
        // The list's adapter is a ConcatAdapter; the first adapter inside it holds the VOD items,
        // and its first item is read as a SearchTotalVod to get the video id.
        Object first = ((search2.SearchAdapter) ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().get(0)).peek(0);
        return ((app.search.total.SearchTotalVod) first).getVod().getVideoEntity().getId();
    }

    @Test
    public void vodTabPagesAndSortsRecentAndPopular() {
        SearchActivity2 search = openSearch();
        search(search, "Daegu");
        ((app.search.binding.SearchActivityBindingImpl) search.binding).mboundView7.performClick();
        // mboundView7 opens SearchVodFragment; waiting for ten rows means the first page is in.
        RecyclerView list = tabList(search, net.lanvetec.presentation.search.vod.SearchVodFragment.class, 10);
        Walker.picture(search, "search-vod");
        // recent first: the newest of the twelve "Daegu" VODs
        assertEquals(721L, firstVodId(list));
        // Scrolling to the last row makes the list request the next page; tabList then waits for
        // twelve rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list = tabList(search, net.lanvetec.presentation.search.vod.SearchVodFragment.class, 12);
        // pages of 10: the last two came with the second page
        assertTrue(walker.backend.requests().stream().filter(q -> q.equals("GET /api/v3/search/vod")).count() >= 2);
        assertTrue(list.getAdapter().getItemCount() >= 12);
        // the header's popular tab: the most watched comes first
        app.search.binding.FragmentSearchVodBindingImpl vod = androidx.databinding.DataBindingUtil.getBinding((android.view.View) list.getParent());
        ((app.search.binding.SearchVodTabsBindingImpl) vod.mboundView0).mboundView2.performClick();
        // The popular sort reloads the list, so the first id is polled until it changes from 721
        // to 710.
        for (int i = 0; i < 40 && firstVodId(list) != 710L; i++) {
            Walker.settle(500);
        }
        assertEquals(710L, firstVodId(list));
    }

    @Test
    public void vodTabLogsItsResultOnceLoaded() {
        SearchActivity2 search = openSearch();
        // A concurrent list, since logValueEvent may be called on another thread while the test
        // polls it.
        List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The current provider is kept and put back in finally, so later tests log through it
        // again.
        app.analytics.AnalyticsProvider firebase = app.analytics.AnalyticsLogger.provider;
        app.analytics.AnalyticsLogger.INSTANCE.initialize(new app.analytics.AnalyticsProvider() {
            public void logCurrentScreen(String screenName, String className) { }
            public void logClickEvent(String value) { }
            public void logValueEvent(String value) { logged.add(value); }
            public void logViewEvent(String value) { }
            public void logViewPlayerEvent(String value) { }
        });
        try {
            search(search, "Daegu");
            ((app.search.binding.SearchActivityBindingImpl) search.binding).mboundView7.performClick();
            tabList(search, net.lanvetec.presentation.search.vod.SearchVodFragment.class, 10);
            // The event name joins the prefix Search_Result_ with the keyword, so "Daegu" gives
            // Search_Result_Daegu.
            for (int i = 0; i < 20 && !logged.contains("Search_Result_Daegu"); i++) {
                Walker.settle(500);
            }
            // the vod tab's load-state collector: spinner off, top of the list, and the result event once
            assertTrue(logged.toString(), logged.contains("Search_Result_Daegu"));
        } finally {
            app.analytics.AnalyticsLogger.provider = firebase;
        }
    }

    @Test
    public void totalLiveRowOpensThePlayer() {
        SearchActivity2 search = openSearch();
        search(search, "Busan");
        firstLive(search).performClick();
        Intent player = started();
        // The player start may come after the click returns, so it is polled for up to ten
        // seconds.
        for (int i = 0; i < 20 && player == null; i++) {
            Walker.settle(500);
            player = started();
        }
        assertEquals("kr.co.lanvetec.app.player.activity.PlayerActivity", player.getComponent().getClassName());
    }

    private SmartTvLoginActivity openSmartTvLogin(int tab) {
        MainActivity main = (MainActivity) walker.walk(5);
        main.findViewById(R.id.toolbarTitleIcMy).performClick();
        Walker.settle(1500);
        // The TV login icon in the My page toolbar starts SmartTvLoginActivity; settle(1500) above
        // lets My page appear first.
        main.findViewById(R.id.toolbarTvLogin).performClick();
        Walker.settle(500);
        Intent intent = started();
        assertEquals(SmartTvLoginActivity.class.getName(), intent.getComponent().getClassName());
        // CAMERA is granted before the activity is built, so the scan tab can open the camera
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SmartTvLoginActivity tv = Robolectric.buildActivity(SmartTvLoginActivity.class, intent).setup().get();
        Walker.settle(1000);
        // the scan tab (0) comes first, then the code tab (1)
        ((androidx.viewpager2.widget.ViewPager2) tv.findViewById(R.id.pager)).setCurrentItem(tab, false);
        Walker.settle(1000);
        return tv;
    }

    private static void typeCode(SmartTvLoginActivity tv, String code) {
        // One character per field, so code must have at least six characters or substring throws.
        int[] ids = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < 6; i++) {
            ((EditText) tv.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        // The code is sent after the sixth field is filled; three seconds cover the request and
        // the result dialog.
        Walker.settle(3000);
    }

    private static List<String> texts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        // Gathers every text under the dialog's decor view, so titles and messages can be matched
        // without knowing their view ids.
        Walker.collectTexts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void smartTvCodePairsTheTv() {
        SmartTvLoginActivity tv = openSmartTvLogin(1);
        Walker.picture(tv, "smart-tv-code");
        // the tabs show their names
        com.google.android.material.tabs.TabLayout tabs = tv.findViewById(R.id.tab_layout);
        assertEquals(tv.getString(R.string.smart_tv_tab_code), ((android.widget.TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabText)).getText().toString());
        typeCode(tv, "482913");
        // A valid code is sent as a PUT and answered with the tv_popup_01_msg dialog.
        assertTrue(walker.backend.requests().contains("PUT /api/v3/stv/devices"));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(done).contains(tv.getString(R.string.tv_popup_01_msg)));
        // the confirm box is wide enough to read its title on one line
        assertTrue(done.getWindow().getDecorView().getWidth() > 200);
    }

    @Test
    public void smartTvExpiredCodeGetsItsMessage() {
        SmartTvLoginActivity tv = openSmartTvLogin(1);
        // Code 111111 gets the tv_popup_02_msg answer instead of success.
        typeCode(tv, "111111");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(d).contains(tv.getString(R.string.tv_popup_02_msg)));
    }

    @Test
    public void smartTvScannedKeyPairsTheTv() throws Exception {
        SmartTvLoginActivity tv = openSmartTvLogin(0);
        // The camera's decoder hands its result to the callback the scanner fragment set.
        com.journeyapps.barcodescanner.BarcodeView scanner =
                ((com.journeyapps.barcodescanner.DecoratedBarcodeView) tv.findViewById(R.id.barcode_view)).getBarcodeView();
        // The scanner keeps its callback in a private field, so reflection reads it and hands it a
        // decoded QR result directly, with no camera frame.
        java.lang.reflect.Field f = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((com.journeyapps.barcodescanner.BarcodeCallback) f.get(scanner)).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result("key=123456;deviceId=tv-7", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        // The scanned key and device id lead to a register POST, then the same success dialog as
        // the code tab.
        Walker.settle(3000);
        assertTrue(walker.backend.requests().contains("POST /api/v3/stv/device/register"));
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains(tv.getString(R.string.tv_popup_01_msg)));
    }
}
