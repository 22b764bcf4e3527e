/*
 * Dagger factory that constructs ScheduleRepositoryImpl from the ScheduleApis provider. get()
 * resolves the APIs on every call and delegates to the static newInstance, so each call yields a
 * new implementation object. create() only stores the provider, and the argument is passed on
 * without a null check.
 */
package net.lanvetec.core.data.schedule.repository;

import javax.inject.Provider;

import net.lanvetec.core.data.schedule.remote.api.ScheduleApis;

import dagger.internal.Factory;

public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  private final Provider<ScheduleApis> apisProvider;

  public ScheduleRepositoryImpl_Factory(Provider<ScheduleApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    return newInstance(apisProvider.get());
  }

  public static ScheduleRepositoryImpl_Factory create(Provider<ScheduleApis> apisProvider) {
    return new ScheduleRepositoryImpl_Factory(apisProvider);
  }

  public static ScheduleRepositoryImpl newInstance(ScheduleApis apis) {
    return new ScheduleRepositoryImpl(apis);
  }
}
