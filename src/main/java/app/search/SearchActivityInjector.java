/*
 * Component contract for injecting a SearchActivity2's members.
 */
package app.search;

import net.lanvetec.presentation.search.SearchActivity2;

public interface SearchActivityInjector {
    void injectSearchActivity2(SearchActivity2 activity);
}
