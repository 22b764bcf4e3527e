package net.lanvetec.core.data.common.retrofit;

import al.x1_2;

import bm.m1_2;
import bm.r_2;

import app.config.ApiClientProvider;

import javax.inject.Provider;

import prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Like the common factory, but takes x1_2 instead of z1_2 and the interceptor adapter factory
 * instead of CallAdapterFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory implements Factory<m1_2> {
  private final LanveTecRetrofitModule module;

  private final Provider<x1_2> okHttpClientBuilderProvider;

  // The provider is typed to the concrete NetworkValidApiInterceptorResponseAdapterFactory, so a
  // different CallAdapterFactory binding cannot be substituted here.
  private final Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider;

  private final Provider<r_2> serializationConverterFactoryProvider;

  private final Provider<ApiClientProvider> networkModuleInitializerProvider;

  private final Provider<PreferenceStore> prefProvider;

  public LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory(
      LanveTecRetrofitModule module,
      Provider<x1_2> okHttpClientBuilderProvider,
      Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider,
      Provider<r_2> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.networkResponseAdapterProvider = networkResponseAdapterProvider;
    this.serializationConverterFactoryProvider = serializationConverterFactoryProvider;
    this.networkModuleInitializerProvider = networkModuleInitializerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public m1_2 get() {
    // Every get() calls provideValidRedirectRetrofit again. Reuse of one m1_2 depends on scoping
    // outside this class.
    return provideValidRedirectRetrofit(module, okHttpClientBuilderProvider.get(), networkResponseAdapterProvider.get(), serializationConverterFactoryProvider.get(), networkModuleInitializerProvider.get(), prefProvider.get());
  }

  public static LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory create(
      LanveTecRetrofitModule module,
      Provider<x1_2> okHttpClientBuilderProvider,
      Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider,
      Provider<r_2> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    return new LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory(module, okHttpClientBuilderProvider, networkResponseAdapterProvider, serializationConverterFactoryProvider, networkModuleInitializerProvider, prefProvider);
  }

  public static m1_2 provideValidRedirectRetrofit(LanveTecRetrofitModule instance,
      x1_2 okHttpClientBuilder,
      NetworkValidApiInterceptorResponseAdapterFactory networkResponseAdapter,
      r_2 serializationConverterFactory,
      ApiClientProvider networkModuleInitializer, PreferenceStore pref) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidRedirectRetrofit(okHttpClientBuilder, networkResponseAdapter, serializationConverterFactory, networkModuleInitializer, pref));
  }
}
