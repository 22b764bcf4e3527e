/*
 * Dagger factory that supplies a Retrofit by delegating to
 * LanveTecRetrofitModule.provideValidRedirectRetrofit. It stores a module and five providers. get
 * fetches one value from each provider and hands them, with the module, to the static
 * provideValidRedirectRetrofit. That method calls the module method and turns a null result into a
 * NullPointerException. Its adapter provider delivers the same type that
 * NetworkValidApiInterceptorResponseAdapterFactory_Factory constructs.
 */
package net.lanvetec.core.data.common.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.Converter;

import app.config.ApiClientProvider;

import javax.inject.Provider;

import prefs.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Like the common factory, but takes OkHttpClient.Builder instead of OkHttpClient and the interceptor adapter factory
 * instead of ApiCallAdapterFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory implements Factory<Retrofit> {
  // Module whose provideValidRedirectRetrofit does the construction. A null module makes get throw
  // NullPointerException.
  private final LanveTecRetrofitModule module;

  // Supplies an OkHttpClient.Builder, not a built client. This factory passes it through
  // untouched.
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  // The provider is typed to the concrete NetworkValidApiInterceptorResponseAdapterFactory, so a
  // different ApiCallAdapterFactory binding cannot be substituted here.
  private final Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider;

  // These last three dependencies have the same types as in the common factory: converter factory,
  // ApiClientProvider and PreferenceStore, passed through in that order.
  private final Provider<Converter.Factory> serializationConverterFactoryProvider;

  private final Provider<ApiClientProvider> networkModuleInitializerProvider;

  private final Provider<PreferenceStore> prefProvider;

  // Only stores the providers. No provider's get runs until this factory's get is called.
  public LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory(
      LanveTecRetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider,
      Provider<Converter.Factory> serializationConverterFactoryProvider,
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
  public Retrofit get() {
    // Every get() calls provideValidRedirectRetrofit again. Reuse of one Retrofit depends on scoping
    // outside this class.
    return provideValidRedirectRetrofit(module, okHttpClientBuilderProvider.get(), networkResponseAdapterProvider.get(), serializationConverterFactoryProvider.get(), networkModuleInitializerProvider.get(), prefProvider.get());
  }

  // Equivalent to the constructor, with no checks or caching added.
  public static LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory create(
      LanveTecRetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<NetworkValidApiInterceptorResponseAdapterFactory> networkResponseAdapterProvider,
      Provider<Converter.Factory> serializationConverterFactoryProvider,
      Provider<ApiClientProvider> networkModuleInitializerProvider,
      Provider<PreferenceStore> prefProvider) {
    return new LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory(module, okHttpClientBuilderProvider, networkResponseAdapterProvider, serializationConverterFactoryProvider, networkModuleInitializerProvider, prefProvider);
  }

  // Takes resolved dependencies instead of providers, so it can be called directly with concrete
  // objects. The parameter order matches both get and the module method.
  public static Retrofit provideValidRedirectRetrofit(LanveTecRetrofitModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      NetworkValidApiInterceptorResponseAdapterFactory networkResponseAdapter,
      Converter.Factory serializationConverterFactory,
      ApiClientProvider networkModuleInitializer, PreferenceStore pref) {
    // A null return from the module method fails here with NullPointerException, so callers of get
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidRedirectRetrofit(okHttpClientBuilder, networkResponseAdapter, serializationConverterFactory, networkModuleInitializer, pref));
  }
}
