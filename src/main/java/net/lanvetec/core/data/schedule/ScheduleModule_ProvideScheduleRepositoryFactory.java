package net.lanvetec.core.data.schedule;

import app.api.ScheduleApi;

import javax.inject.Provider;

import net.lanvetec.core.data.schedule.repository.ScheduleRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds ScheduleApi, not a repository type, from a ScheduleRepositoryImpl; the field name
 * apisProvider holds the repository implementation.
 */
public final class ScheduleModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleApi> {
  private final ScheduleModule module;

  private final Provider<ScheduleRepositoryImpl> apisProvider;

  public ScheduleModule_ProvideScheduleRepositoryFactory(ScheduleModule module,
      Provider<ScheduleRepositoryImpl> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  @Override
  public ScheduleApi get() {
    // The implementation is resolved from its provider on every call.
    return provideScheduleRepository(module, apisProvider.get());
  }

  public static ScheduleModule_ProvideScheduleRepositoryFactory create(ScheduleModule module,
      Provider<ScheduleRepositoryImpl> apisProvider) {
    return new ScheduleModule_ProvideScheduleRepositoryFactory(module, apisProvider);
  }

  /**
   * Throws NullPointerException if provideScheduleRepository returns null, so consumers of
   * ScheduleApi never receive null.
   */
  public static ScheduleApi provideScheduleRepository(ScheduleModule instance,
      ScheduleRepositoryImpl apis) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleRepository(apis));
  }
}
