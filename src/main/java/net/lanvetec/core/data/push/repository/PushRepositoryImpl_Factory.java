/*
 * Dagger factory that builds a new PushRepositoryImpl from the PushApis provider on every get()
 * call. create() stores the provider, and newInstance is the static constructor path shared with
 * get(). Unlike the module-backed factories, this one applies no null check.
 */
package net.lanvetec.core.data.push.repository;

import javax.inject.Provider;

import net.lanvetec.core.data.push.remote.api.PushApis;

import dagger.internal.Factory;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  private final Provider<PushApis> apisProvider;

  public PushRepositoryImpl_Factory(Provider<PushApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    return newInstance(apisProvider.get());
  }

  public static PushRepositoryImpl_Factory create(Provider<PushApis> apisProvider) {
    return new PushRepositoryImpl_Factory(apisProvider);
  }

  public static PushRepositoryImpl newInstance(PushApis apis) {
    return new PushRepositoryImpl(apis);
  }
}
