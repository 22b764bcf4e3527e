/*
 * Dagger factory that makes a Retrofit Converter.Factory from a kotlinx Json instance. Each get()
 * asks the provider for a Json and passes it to the module's provide method.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;
import retrofit2.Converter;

public final class ProvideSerializationConverterFactoryFactory implements Factory<Converter.Factory> {
  public final NetworkModule module;

  public final Provider<Json> jsonProvider;

  public ProvideSerializationConverterFactoryFactory(NetworkModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideSerializationConverterFactory(module, jsonProvider.get());
  }

  public static ProvideSerializationConverterFactoryFactory create(NetworkModule module,
      Provider<Json> jsonProvider) {
    return new ProvideSerializationConverterFactoryFactory(module, jsonProvider);
  }

  /**
   * Static form of get() for callers that already hold a Json; checkNotNullFromProvides throws if
   * the module returns null.
   */
  public static Converter.Factory provideSerializationConverterFactory(NetworkModule instance,
      Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerializationConverterFactory(json));
  }
}
