package app.network2;

import app.network.NetHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds an OkHttpClient.Builder from the module and a NetHeaders; a new
 * config is fetched from the provider on every get().
 */
public final class ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<NetHeaders> configProvider;

  public ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<NetHeaders> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module, configProvider.get());
  }

  public static ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<NetHeaders> configProvider) {
    return new ProvideOkHttpClientBuilderFactory(module, configProvider);
  }

  /**
   * Static entry point so generated components can call the module directly; a null return from
   * the module fails fast here instead of leaking into the graph.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance,
      NetHeaders config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(config));
  }
}
