/*
 * Dagger members injector that fills a SearchActivity2's pref and headers fields from two
 * providers. Each provider is read once per injectMembers call.
 */
package app.search;

import app.network.NetHeaders;
import javax.inject.Provider;

import prefs.PreferenceStore;

import dagger.MembersInjector;

import net.lanvetec.presentation.search.SearchActivity2;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity2> {
    public final Provider headersProvider;
    public final Provider prefProvider;

    /**
     * Arguments come in pref-then-headers order, the same as create; swapping them would cast the
     * wrong object.
     */
    public SearchActivityMembersInjector(Provider prefProvider, Provider headersProvider) {
        this.prefProvider = prefProvider;
        this.headersProvider = headersProvider;
    }

    public static MembersInjector<SearchActivity2> create(Provider prefProvider, Provider headersProvider) {
        return new SearchActivityMembersInjector(prefProvider, headersProvider);
    }

    @Override
    public void injectMembers(SearchActivity2 searchActivity2) {
        // Provider results are raw and cast here, and a wrong type throws ClassCastException.
        // Because pref is set before headers, a failure on headers leaves pref already assigned.
        injectPref(searchActivity2, (PreferenceStore) this.prefProvider.get());
        injectHeaders(searchActivity2, (NetHeaders) this.headersProvider.get());
    }

    public static void injectHeaders(SearchActivity2 searchActivity2, NetHeaders headers) {
        searchActivity2.headers = headers;
    }

    public static void injectPref(SearchActivity2 searchActivity2, PreferenceStore pref) {
        searchActivity2.pref = pref;
    }
}
