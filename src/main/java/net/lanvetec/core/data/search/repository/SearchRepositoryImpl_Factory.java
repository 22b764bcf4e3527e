/*
 * Dagger factory that constructs a new SearchRepositoryImpl on every get() by resolving SearchApis
 * from its provider and passing it to the static newInstance. create() only stores the provider,
 * so SearchApis is not resolved until the first get(). The argument is passed on without a null
 * check.
 */
package net.lanvetec.core.data.search.repository;

import javax.inject.Provider;

import net.lanvetec.core.data.search.remote.api.SearchApis;

import dagger.internal.Factory;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchApis> apisProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(apisProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchApis> apisProvider) {
    return new SearchRepositoryImpl_Factory(apisProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchApis apis) {
    return new SearchRepositoryImpl(apis);
  }
}
