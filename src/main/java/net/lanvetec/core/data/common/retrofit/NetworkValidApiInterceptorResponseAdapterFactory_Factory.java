/*
 * Dagger factory that builds a new NetworkValidApiInterceptorResponseAdapterFactory by constructor
 * injection, with no module involved. get pulls a SessionApis, NetHeaders, PreferenceStore and
 * SessionWriter from its providers, in that order. It passes them to newInstance, which calls the
 * constructor. The result is the type that the valid-redirect Retrofit factory's adapter provider
 * delivers.
 */
package net.lanvetec.core.data.common.retrofit;

import javax.inject.Provider;

import net.lanvetec.core.data.session.remote.api.SessionApis;

import session.SessionWriter;
import app.network.NetHeaders;
import prefs.PreferenceStore;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkValidApiInterceptorResponseAdapterFactory_Factory implements Factory<NetworkValidApiInterceptorResponseAdapterFactory> {
  private final Provider<SessionApis> validApisProvider;

  private final Provider<NetHeaders> netHeadersProvider;

  private final Provider<PreferenceStore> prefProvider;

  private final Provider<SessionWriter> legacySetterProvider;

  public NetworkValidApiInterceptorResponseAdapterFactory_Factory(
      Provider<SessionApis> validApisProvider, Provider<NetHeaders> netHeadersProvider,
      Provider<PreferenceStore> prefProvider, Provider<SessionWriter> legacySetterProvider) {
    this.validApisProvider = validApisProvider;
    this.netHeadersProvider = netHeadersProvider;
    this.prefProvider = prefProvider;
    this.legacySetterProvider = legacySetterProvider;
  }

  @Override
  public NetworkValidApiInterceptorResponseAdapterFactory get() {
    // Nothing is cached here. Each call fetches fresh provider values and constructs a separate
    // adapter factory.
    return newInstance(validApisProvider.get(), netHeadersProvider.get(), prefProvider.get(), legacySetterProvider.get());
  }

  public static NetworkValidApiInterceptorResponseAdapterFactory_Factory create(
      Provider<SessionApis> validApisProvider, Provider<NetHeaders> netHeadersProvider,
      Provider<PreferenceStore> prefProvider, Provider<SessionWriter> legacySetterProvider) {
    return new NetworkValidApiInterceptorResponseAdapterFactory_Factory(validApisProvider, netHeadersProvider, prefProvider, legacySetterProvider);
  }

  // Public and static, so the adapter factory can be built from ready dependencies without
  // providers.
  public static NetworkValidApiInterceptorResponseAdapterFactory newInstance(
      SessionApis validApis, NetHeaders netHeaders, PreferenceStore pref,
      SessionWriter legacySetter) {
    // Unlike the provides methods, no null check is needed here, because a constructor call cannot
    // yield null.
    return new NetworkValidApiInterceptorResponseAdapterFactory(validApis, netHeaders, pref, legacySetter);
  }
}
