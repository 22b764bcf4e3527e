/*
 * Dagger factory supplying SearchApis. get() pulls a Retrofit from its provider and passes it to
 * SearchModule.provideSearchService, and the result is null-checked before it is returned.
 * create() builds the factory without resolving Retrofit. The static provideSearchService lets
 * generated code call the module method directly.
 */
package net.lanvetec.core.data.search;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.search.remote.api.SearchApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchServiceFactory implements Factory<SearchApis> {
  private final SearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchServiceFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApis get() {
    return provideSearchService(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchServiceFactory create(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchApis provideSearchService(SearchModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(retrofit));
  }
}
