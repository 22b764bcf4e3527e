package net.lanvetec.core.data.common.retrofit;

import al.z1_2;

import bm.m1_2;
import bm.r_2;

import app.config.ApiClientProvider;

import javax.inject.Provider;

import adapter.CallAdapterFactory;

import prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for m1_2 from the module's provideCommonRetrofit. Nothing is cached, so each
 * get() calls the module method again with fresh provider values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanveTecRetrofitModule_ProvideCommonRetrofitFactory implements Factory<m1_2> {
  private final LanveTecRetrofitModule module;

  private final Provider<z1_2> okHttpClientProvider;

  private final Provider<CallAdapterFactory> networkResponseAdapterProvider;

  private final Provider<r_2> serializationConverterFactoryProvider;

  private final Provider<ApiClientProvider> networkModuleInitializerProvider;

  private final Provider<PreferenceStore> prefProvider;

  public LanveTecRetrofitModule_ProvideCommonRetrofitFactory(LanveTecRetrofitModule module,
      Provider<z1_2> okHttpClientProvider,
      Provider<CallAdapterFactory> networkResponseAdapterProvider,
      Provider<r_2> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkResponseAdapterProvider = networkResponseAdapterProvider;
    this.serializationConverterFactoryProvider = serializationConverterFactoryProvider;
    this.networkModuleInitializerProvider = networkModuleInitializerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public m1_2 get() {
    // Provider values are read left to right, in the same order as the module method's parameters.
    return provideCommonRetrofit(module, okHttpClientProvider.get(), networkResponseAdapterProvider.get(), serializationConverterFactoryProvider.get(), networkModuleInitializerProvider.get(), prefProvider.get());
  }

  // The module instance is held directly rather than through a Provider, so every call uses that
  // same instance.
  public static LanveTecRetrofitModule_ProvideCommonRetrofitFactory create(
      LanveTecRetrofitModule module, Provider<z1_2> okHttpClientProvider,
      Provider<CallAdapterFactory> networkResponseAdapterProvider,
      Provider<r_2> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    return new LanveTecRetrofitModule_ProvideCommonRetrofitFactory(module, okHttpClientProvider, networkResponseAdapterProvider, serializationConverterFactoryProvider, networkModuleInitializerProvider, prefProvider);
  }

  public static m1_2 provideCommonRetrofit(LanveTecRetrofitModule instance,
      z1_2 okHttpClient, CallAdapterFactory networkResponseAdapter,
      r_2 serializationConverterFactory,
      ApiClientProvider networkModuleInitializer, PreferenceStore pref) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRetrofit(okHttpClient, networkResponseAdapter, serializationConverterFactory, networkModuleInitializer, pref));
  }
}
