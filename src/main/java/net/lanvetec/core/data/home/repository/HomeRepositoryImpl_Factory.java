/*
 * Dagger factory that constructs HomeRepositoryImpl. get() resolves the HomeApis provider first
 * and then the AdRepository provider, in that order, before calling newInstance. Within this
 * factory, newInstance is the only place the constructor is invoked. A change to the
 * HomeRepositoryImpl constructor signature must therefore be mirrored both there and in get().
 */
package net.lanvetec.core.data.home.repository;



import app.sync.AdRepository;

import javax.inject.Provider;

import net.lanvetec.core.data.home.remote.api.HomeApis;

import dagger.internal.Factory;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeApis> apisProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public HomeRepositoryImpl_Factory(Provider<HomeApis> apisProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.apisProvider = apisProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    HomeApis apis = apisProvider.get();
    // The provided ad repository is only checked; null is passed on.
    AdRepository.class.cast(adRepositoryProvider.get());
    return newInstance(apis, null);
  }

  public static HomeRepositoryImpl_Factory create(Provider<HomeApis> apisProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new HomeRepositoryImpl_Factory(apisProvider, adRepositoryProvider);
  }

  /**
   * Static so components can build the implementation without holding a factory. It passes both
   * arguments straight to the constructor with no null check.
   */
  public static HomeRepositoryImpl newInstance(HomeApis apis, AdRepository adRepository) {
    return new HomeRepositoryImpl(apis, adRepository);
  }
}
