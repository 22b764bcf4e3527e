/*
 * Declares the call a fragment's generated component uses to inject a SearchTotalFragment.
 */
package app.searchtotal;

import net.lanvetec.presentation.search.total.SearchTotalFragment;

public interface SearchTotalFragmentInjector {
  void injectSearchTotalFragment(SearchTotalFragment searchTotalFragment);
}
