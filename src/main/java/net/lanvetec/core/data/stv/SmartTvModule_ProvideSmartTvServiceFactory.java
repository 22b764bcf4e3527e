/*
 * Supplies SmartTvApis by taking a Retrofit from its provider and passing it to
 * SmartTvModule.provideSmartTvService. Because this is itself a provider of SmartTvApis, it can
 * serve as the input that SmartTvRepositoryImpl_Factory needs.
 */
package net.lanvetec.core.data.stv;

import retrofit2.Retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.stv.remote.api.SmartTvApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartTvModule_ProvideSmartTvServiceFactory implements Factory<SmartTvApis> {
  private final SmartTvModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SmartTvModule_ProvideSmartTvServiceFactory(SmartTvModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartTvApis get() {
    // Retrofit is requested on every call rather than stored, so whether it is shared follows that
    // provider's own scoping.
    return provideSmartTvService(module, retrofitProvider.get());
  }

  public static SmartTvModule_ProvideSmartTvServiceFactory create(SmartTvModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SmartTvModule_ProvideSmartTvServiceFactory(module, retrofitProvider);
  }

  public static SmartTvApis provideSmartTvService(SmartTvModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideSmartTvService(retrofit));
  }
}
