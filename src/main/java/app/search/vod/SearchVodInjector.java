/*
 * Component contract that VodBaseFragment casts its generated component to for injection.
 */
package app.search.vod;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

public interface SearchVodInjector {
    public void injectSearchVodFragment(SearchVodFragment fragment);
}
