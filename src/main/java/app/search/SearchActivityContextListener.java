/*
 * Performs member injection for the search activity the first time a context becomes available. It
 * asks the activity's Hilt component to inject it.
 */
package app.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import net.lanvetec.presentation.search.SearchActivity2;

public final class SearchActivityContextListener implements OnContextAvailableListener {
    public final SearchActivityBase activity;

    public SearchActivityContextListener(SearchActivity2 searchActivity2) {
        this.activity = searchActivity2;
    }

    @Override
    public void onContextAvailable(Context context) {
        SearchActivityBase searchActivityBase = this.activity;
        // Members are injected only once, on the first available context
        if (searchActivityBase.componentInjected) {
            return;
        }
        // The flag is set before the injector call. That call needs the component to implement
        // SearchActivityInjector, or the cast throws ClassCastException.
        searchActivityBase.componentInjected = true;
        ((SearchActivityInjector) searchActivityBase.generatedComponent()).injectSearchActivity2((SearchActivity2) UnsafeCasts.unsafeCast(searchActivityBase));
    }
}
