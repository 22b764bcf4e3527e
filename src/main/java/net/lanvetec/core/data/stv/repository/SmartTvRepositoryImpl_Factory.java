/*
 * Builds SmartTvRepositoryImpl by constructor injection, taking a SmartTvApis from the provider on
 * each get and passing it to the constructor.
 */
package net.lanvetec.core.data.stv.repository;

import javax.inject.Provider;

import net.lanvetec.core.data.stv.remote.api.SmartTvApis;

import dagger.internal.Factory;

public final class SmartTvRepositoryImpl_Factory implements Factory<SmartTvRepositoryImpl> {
  private final Provider<SmartTvApis> apisProvider;

  public SmartTvRepositoryImpl_Factory(Provider<SmartTvApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public SmartTvRepositoryImpl get() {
    return newInstance(apisProvider.get());
  }

  public static SmartTvRepositoryImpl_Factory create(Provider<SmartTvApis> apisProvider) {
    return new SmartTvRepositoryImpl_Factory(apisProvider);
  }

  /**
   * Static entry for callers that already hold a SmartTvApis; no null check is needed, because a
   * constructor cannot return null.
   */
  public static SmartTvRepositoryImpl newInstance(SmartTvApis apis) {
    return new SmartTvRepositoryImpl(apis);
  }
}
