/*
 * Supplies a kotlinx SerializersModule through a single getter.
 */
package serialization;

import kotlinx.serialization.modules.SerializersModule;

public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
