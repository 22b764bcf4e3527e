/*
 * Dagger factory supplying PushApis. get() resolves a Retrofit instance and passes it to
 * PushModule.providePushService. The static providePushService makes the module call and applies
 * the null check, so generated code can reuse it without constructing this factory. create() only
 * stores the module and provider.
 */
package net.lanvetec.core.data.push;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.push.remote.api.PushApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidePushServiceFactory implements Factory<PushApis> {
  private final PushModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushModule_ProvidePushServiceFactory(PushModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApis get() {
    return providePushService(module, retrofitProvider.get());
  }

  public static PushModule_ProvidePushServiceFactory create(PushModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PushModule_ProvidePushServiceFactory(module, retrofitProvider);
  }

  public static PushApis providePushService(PushModule instance, Retrofit retrofit) {
    // A null from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushService(retrofit));
  }
}
