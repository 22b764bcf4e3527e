/*
 * Click handler for a search bar's buttons: action 0 empties the input text, and any other action
 * passes the current input to the bar's search listener when one is set.
 */
package chat.view;

import android.view.View;

import app.callback.SearchRequestHandler;
import listener.OnSearchListener;

import com.sendbird.uikit.widgets.SearchBarView;

public final class SearchBarActionListener implements View.OnClickListener {
    public final int action;
    public final SearchBarView searchBar;

    public SearchBarActionListener(SearchBarView searchBarView, int i) {
        this.action = i;
        this.searchBar = searchBarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SearchBarView searchBarView = this.searchBar;
        switch (i) {
            case 0:
                searchBarView.h_3.etInputText.setText("");
                return;
            default:
                OnSearchListener onSearchListener = searchBarView.i;
                if (onSearchListener != null) {
                    ((SearchRequestHandler) onSearchListener).onSearchRequested(searchBarView.h_3.etInputText.getText().toString());
                    return;
                }
                return;
        }
    }
}
