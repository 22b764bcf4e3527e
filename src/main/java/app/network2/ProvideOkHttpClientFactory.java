/*
 * Dagger factory that makes an OkHttpClient from the module and a builder; each get() takes a
 * fresh builder from the provider and passes it to the module.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public ProvideOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ProvideOkHttpClientFactory(module, builderProvider);
  }

  /**
   * Callers can use this static path with their own module and builder, skipping the factory;
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder));
  }
}
