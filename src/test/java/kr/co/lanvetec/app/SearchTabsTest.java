package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.lanvetec.presentation.search.SearchActivity2;

/** The search tabs' messages: a search that finds nothing, a live reserved from the total tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabsTest {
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

    private SearchActivity2 search(String keyword) {
        MainActivity main = (MainActivity) walker.walk(5);
        main.findViewById(R.id.toolbarTitleIcSearch).performClick();
        Walker.settle(500);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity2.class.getName(), intent.getComponent().getClassName());
        SearchActivity2 search = Robolectric.buildActivity(SearchActivity2.class, intent).setup().get();
        for (int i = 0; i < 40 && (search.getViewModel().getSubscribeEntity() == null
                || search.findViewById(R.id.rc_list) == null); i++) {
            Walker.settle(500);
        }
        search.binding.searchEdittext.setText(keyword);
        search.binding.searchEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void reservingALiveFromTheTotalTabSaysSo() {
        SearchActivity2 search = search("Incheon");
        Walker.settle(1000);
        RecyclerView list = search.findViewById(R.id.rc_list);
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Walker.settle(500);
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        RecyclerView row = list.getChildAt(0).findViewById(R.id.rc_list);
        for (int i = 0; i < 40; i++) {
            row.measure(1080, 600);
            row.layout(0, 0, 1080, 600);
            Walker.settle(500);
            if (row.getChildCount() > 0) {
                break;
            }
        }
        // the live's click area: the last view of its item
        ViewGroup item = (ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
        item.getChildAt(item.getChildCount() - 1).performClick();
        android.widget.Toast toast = null;
        for (int i = 0; i < 20 && toast == null; i++) {
            Walker.settle(500);
            toast = ShadowToast.getLatestToast();
        }
        // the app's toast is a view of its own
        java.util.List<String> said = new java.util.ArrayList<>();
        Walker.collectTexts(toast.getView(), said);
        assertTrue(said.toString(), said.contains(search.getString(R.string.toast_text_reservation_success)));
    }

    @Test
    public void totalTabSaysNothingWasFound() {
        SearchActivity2 search = search("nothing-matches-this");
        View tab = null;
        for (int i = 0; i < 40 && (tab == null || tab.findViewById(R.id.v_search_comment).getVisibility() != View.VISIBLE); i++) {
            Walker.settle(500);
            androidx.fragment.app.Fragment host = search.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            androidx.fragment.app.Fragment total = host.getChildFragmentManager().getPrimaryNavigationFragment();
            tab = total == null ? null : total.getView();
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.v_search_comment).getVisibility());
        String said = ((TextView) tab.findViewById(R.id.txt_search_void_comment)).getText().toString();
        assertTrue(said, said.contains("nothing-matches-this"));
    }
}
