/*
 * Dagger factory for the PushRepository binding. get() obtains PushApis from its provider on every
 * call and hands it to PushModule.providePushRepository through the static helper, which throws if
 * the module returns null. create() wraps a module and provider pair without resolving anything,
 * so no dependency is touched until get() runs.
 */
package net.lanvetec.core.data.push;

import javax.inject.Provider;

import domain.PushRepository;

import net.lanvetec.core.data.push.remote.api.PushApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  private final PushModule module;

  private final Provider<PushApis> apisProvider;

  public PushModule_ProvidePushRepositoryFactory(PushModule module,
      Provider<PushApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  @Override
  public PushRepository get() {
    return providePushRepository(module, apisProvider.get());
  }

  public static PushModule_ProvidePushRepositoryFactory create(PushModule module,
      Provider<PushApis> apisProvider) {
    return new PushModule_ProvidePushRepositoryFactory(module, apisProvider);
  }

  public static PushRepository providePushRepository(PushModule instance, PushApis apis) {
    return Preconditions.checkNotNullFromProvides(instance.providePushRepository(apis));
  }
}
