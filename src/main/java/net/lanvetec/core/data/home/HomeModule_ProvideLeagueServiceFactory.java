/*
 * Dagger factory for the HomeApis binding. Each get() asks the Retrofit provider for an instance
 * and passes it to HomeModule.provideLeagueService, and the result is checked for null before it
 * is returned. create() builds the factory, and the static provideLeagueService lets generated
 * code call the module method directly without a factory instance.
 */
package net.lanvetec.core.data.home;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.home.remote.api.HomeApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLeagueServiceFactory implements Factory<HomeApis> {
  private final HomeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideLeagueServiceFactory(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApis get() {
    return provideLeagueService(module, retrofitProvider.get());
  }

  public static HomeModule_ProvideLeagueServiceFactory create(HomeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideLeagueServiceFactory(module, retrofitProvider);
  }

  public static HomeApis provideLeagueService(HomeModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLeagueService(retrofit));
  }
}
