/*
 * Click callbacks for the search screen: back closes the activity, and each tab click sets the
 * view model's current tab. The VOD click opens VOD_RECENT, not VOD_POPULAR.
 */
package app.search;

import net.lanvetec.presentation.search.SearchActivity2;

public final class SearchClickHandler {
    public final SearchActivity2 activity;

    public SearchClickHandler(SearchActivity2 searchActivity2) {
        this.activity = searchActivity2;
    }

    public final void onClickBack() {
        this.activity.finish();
    }

    public final void onClickLiveTab() {
        this.activity.getViewModel().setCurrentTab(SearchTab.LIVE);
    }

    public final void onClickTotalTab() {
        this.activity.getViewModel().setCurrentTab(SearchTab.TOTAL);
    }

    public final void onClickVodTab() {
        this.activity.getViewModel().setCurrentTab(SearchTab.VOD_RECENT);
    }
}
