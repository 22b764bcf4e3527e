/*
 * Dagger members injector for SearchTotalFragment. Each injectMembers call asks the provider for a
 * PlayerNavigator and assigns it straight to the fragment's playerNavigator field.
 */
package app.searchtotal;

import app.session2.PlayerNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;
import net.lanvetec.presentation.search.total.SearchTotalFragment;

public final class SearchTotalFragment_MembersInjector implements MembersInjector<SearchTotalFragment> {
  public final Provider<PlayerNavigator> playerNavigatorProvider;

  public SearchTotalFragment_MembersInjector(Provider<PlayerNavigator> playerNavigatorProvider) {
    this.playerNavigatorProvider = playerNavigatorProvider;
  }

  public static MembersInjector<SearchTotalFragment> create(
      Provider<PlayerNavigator> playerNavigatorProvider) {
    return new SearchTotalFragment_MembersInjector(playerNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchTotalFragment instance) {
    // get() is called on every injection, so the provider's own scoping decides whether instances
    // are shared.
    injectPlayerNavigator(instance, playerNavigatorProvider.get());
  }

  public static void injectPlayerNavigator(SearchTotalFragment instance,
      PlayerNavigator playerNavigator) {
    // This is a direct field write, so the field must stay non-private.
    instance.playerNavigator = playerNavigator;
  }
}
