package kr.co.lanvetec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.lanvetec.presentation.search.SearchActivity2;

/** A search that finds nothing: the total tab says so under today's lives. */
@RunWith(RobolectricTestRunner.class)
public class SearchNoResultTest {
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

    @Test
    public void totalTabSaysNothingWasFound() {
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
        search.binding.searchEdittext.setText("nothing-matches-this");
        search.binding.searchEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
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
