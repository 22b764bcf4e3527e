/*
 * Dagger members injector for SearchVodFragment. injectMembers pulls a PlayerNavigator from the
 * provider and writes it into the fragment's playerNavigator field through the static
 * injectPlayerNavigator, which can also be called directly.
 */
package app.search.vod;

import dagger.MembersInjector;

import app.session2.PlayerNavigator;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

import javax.inject.Provider;

public final class SearchVodMembersInjector implements MembersInjector<SearchVodFragment> {
  public final Provider<PlayerNavigator> playerNavigatorProvider;

  public SearchVodMembersInjector(Provider<PlayerNavigator> playerNavigatorProvider) {
    this.playerNavigatorProvider = playerNavigatorProvider;
  }

  public static MembersInjector<SearchVodFragment> create(
          Provider<PlayerNavigator> playerNavigatorProvider) {
    return new SearchVodMembersInjector(playerNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchVodFragment instance) {
    // The provider is asked on every call, so whether fragments share one PlayerNavigator depends
    // on that provider's scoping.
    injectPlayerNavigator(instance, playerNavigatorProvider.get());
  }

  public static void injectPlayerNavigator(SearchVodFragment instance,
      PlayerNavigator playerNavigator) {
    instance.playerNavigator = playerNavigator;
  }
}
