/*
 * Supplies Retrofit instances through Dagger by delegating to
 * LanveTecRetrofitModule.provideCommonRetrofit. get pulls an OkHttpClient, an
 * ApiCallAdapterFactory, a converter factory, an ApiClientProvider and a PreferenceStore from its
 * providers. It passes them, with the module, to the static provideCommonRetrofit, which calls the
 * module method and rejects a null result. create and the constructor only store the providers,
 * and nothing is fetched until get.
 */
package net.lanvetec.core.data.common.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Converter;

import app.config.ApiClientProvider;

import javax.inject.Provider;

import app.adapter.ApiCallAdapterFactory;

import prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Retrofit from the module's provideCommonRetrofit. Nothing is cached, so each
 * get() calls the module method again with fresh provider values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanveTecRetrofitModule_ProvideCommonRetrofitFactory implements Factory<Retrofit> {
  // Module instance whose provideCommonRetrofit builds the Retrofit. This factory adds no
  // configuration of its own.
  private final LanveTecRetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiCallAdapterFactory> networkResponseAdapterProvider;

  private final Provider<Converter.Factory> serializationConverterFactoryProvider;

  private final Provider<ApiClientProvider> networkModuleInitializerProvider;

  private final Provider<PreferenceStore> prefProvider;

  public LanveTecRetrofitModule_ProvideCommonRetrofitFactory(LanveTecRetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiCallAdapterFactory> networkResponseAdapterProvider,
      Provider<Converter.Factory> serializationConverterFactoryProvider,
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
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers' get methods run in parameter
    // order, OkHttpClient first and PreferenceStore last. Each provider's own scoping decides
    // whether it returns a shared instance or a new one.
    return provideCommonRetrofit(module, okHttpClientProvider.get(), networkResponseAdapterProvider.get(), serializationConverterFactoryProvider.get(), networkModuleInitializerProvider.get(), prefProvider.get());
  }

  public static LanveTecRetrofitModule_ProvideCommonRetrofitFactory create(
      LanveTecRetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiCallAdapterFactory> networkResponseAdapterProvider,
      Provider<Converter.Factory> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    return new LanveTecRetrofitModule_ProvideCommonRetrofitFactory(module, okHttpClientProvider, networkResponseAdapterProvider, serializationConverterFactoryProvider, networkModuleInitializerProvider, prefProvider);
  }

  // Can be used without a factory instance. It takes concrete dependencies rather than providers,
  // and get routes through it.
  public static Retrofit provideCommonRetrofit(LanveTecRetrofitModule instance,
      OkHttpClient okHttpClient, ApiCallAdapterFactory networkResponseAdapter,
      Converter.Factory serializationConverterFactory,
      ApiClientProvider networkModuleInitializer, PreferenceStore pref) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRetrofit(okHttpClient, networkResponseAdapter, serializationConverterFactory, networkModuleInitializer, pref));
  }
}
