/*
 * Dagger factory for ScheduleApis. get() takes a Retrofit from its provider and passes it to
 * ScheduleModule.provideScheduleService, returning the result only if it is non-null. The static
 * create and provideScheduleService methods let callers build the factory or invoke the module
 * method directly, and both paths share the same null check.
 */
package net.lanvetec.core.data.schedule;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.schedule.remote.api.ScheduleApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvideScheduleServiceFactory implements Factory<ScheduleApis> {
  private final ScheduleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScheduleModule_ProvideScheduleServiceFactory(ScheduleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApis get() {
    // A new Retrofit lookup happens on every call, so reuse depends on how the provider is scoped.
    return provideScheduleService(module, retrofitProvider.get());
  }

  public static ScheduleModule_ProvideScheduleServiceFactory create(ScheduleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ScheduleModule_ProvideScheduleServiceFactory(module, retrofitProvider);
  }

  public static ScheduleApis provideScheduleService(ScheduleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleService(retrofit));
  }
}
