/*
 * Dagger factory for the SearchLiveRepository binding, built from SearchApis through
 * SearchModule.provideSearchRepository. get() resolves the APIs from its provider each time and
 * delegates to the static helper. That helper throws a NullPointerException when the module
 * returns null. create() only captures the module and provider for later calls.
 */
package net.lanvetec.core.data.search;

import javax.inject.Provider;

import hj.SearchLiveRepository;

import net.lanvetec.core.data.search.remote.api.SearchApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchLiveRepository> {
  private final SearchModule module;

  private final Provider<SearchApis> apisProvider;

  public SearchModule_ProvideSearchRepositoryFactory(SearchModule module,
      Provider<SearchApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  @Override
  public SearchLiveRepository get() {
    // Delegating to the static method keeps get() and direct component calls on one null-checked
    // path.
    return provideSearchRepository(module, apisProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module,
      Provider<SearchApis> apisProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(module, apisProvider);
  }

  public static SearchLiveRepository provideSearchRepository(SearchModule instance,
      SearchApis apis) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(apis));
  }
}
