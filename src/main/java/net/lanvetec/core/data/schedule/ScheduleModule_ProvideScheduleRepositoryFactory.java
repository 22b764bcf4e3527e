/*
 * Dagger factory that exposes a ScheduleRepository by passing the provider's
 * ScheduleRepositoryImpl into ScheduleModule.provideScheduleRepository. get() resolves the
 * implementation on each call and routes it through the static helper, which applies the null
 * check. create() just pairs a module with the provider, so nothing is resolved until get() runs.
 */
package net.lanvetec.core.data.schedule;

import app.api.ScheduleRepository;

import javax.inject.Provider;

import net.lanvetec.core.data.schedule.repository.ScheduleRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds ScheduleRepository from a ScheduleRepositoryImpl; the field name
 * apisProvider holds the repository implementation.
 */
public final class ScheduleModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final ScheduleModule module;

  private final Provider<ScheduleRepositoryImpl> apisProvider;

  public ScheduleModule_ProvideScheduleRepositoryFactory(ScheduleModule module,
      Provider<ScheduleRepositoryImpl> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  @Override
  public ScheduleRepository get() {
    // An exception thrown by the provider propagates from here before the module method is ever
    // invoked, and a fresh lookup happens on each call.
    return provideScheduleRepository(module, apisProvider.get());
  }

  public static ScheduleModule_ProvideScheduleRepositoryFactory create(ScheduleModule module,
      Provider<ScheduleRepositoryImpl> apisProvider) {
    return new ScheduleModule_ProvideScheduleRepositoryFactory(module, apisProvider);
  }

  /**
   * Throws NullPointerException if provideScheduleRepository returns null, so consumers of
   * ScheduleRepository never receive null.
   */
  public static ScheduleRepository provideScheduleRepository(ScheduleModule instance,
      ScheduleRepositoryImpl apis) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleRepository(apis));
  }
}
