/*
 * Dagger factory for the module's kotlinx Json. It has no dependency provider.
 */
package app.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class ProvideSerializationJsonFactory implements Factory<Json> {
  public final NetworkModule module;

  public ProvideSerializationJsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideSerializationJson(module);
  }

  public static ProvideSerializationJsonFactory create(NetworkModule module) {
    return new ProvideSerializationJsonFactory(module);
  }

  /**
   * Calls the module on every use with no caching here, and rejects a null result.
   */
  public static Json provideSerializationJson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerializationJson());
  }
}
