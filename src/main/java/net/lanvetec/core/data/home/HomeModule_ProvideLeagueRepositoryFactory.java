/*
 * Dagger factory that supplies the LeagueRepository binding. It takes a HomeRepositoryImpl from
 * its provider and hands it to HomeModule.provideLeagueRepository. get() pulls the dependency from
 * the provider on every call and delegates to the static provideLeagueRepository. That static
 * method rejects a null module result. create() only pairs a module with a provider, so nothing is
 * resolved until get() runs.
 */
package net.lanvetec.core.data.home;

import javax.inject.Provider;

import repository.LeagueRepository;

import net.lanvetec.core.data.home.repository.HomeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLeagueRepositoryFactory implements Factory<LeagueRepository> {
  private final HomeModule module;

  private final Provider<HomeRepositoryImpl> repositoryImplProvider;

  public HomeModule_ProvideLeagueRepositoryFactory(HomeModule module,
      Provider<HomeRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public LeagueRepository get() {
    // No caching happens here, so whether callers share one repository depends on the provider and
    // the module method.
    return provideLeagueRepository(module, repositoryImplProvider.get());
  }

  public static HomeModule_ProvideLeagueRepositoryFactory create(HomeModule module,
      Provider<HomeRepositoryImpl> repositoryImplProvider) {
    return new HomeModule_ProvideLeagueRepositoryFactory(module, repositoryImplProvider);
  }

  public static LeagueRepository provideLeagueRepository(HomeModule instance,
      HomeRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeagueRepository(repositoryImpl));
  }
}
