package search.live;

import net.lanvetec.presentation.search.live.SearchLiveFragment;

/**
 * Cast target for the generated component when injecting the live search fragment.
 */
public interface SearchLiveFragmentInjector {
  void injectSearchLiveFragment(SearchLiveFragment searchLiveFragment);
}
