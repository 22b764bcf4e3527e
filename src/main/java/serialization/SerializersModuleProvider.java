package serialization;

import di.SerializersModule;

/**
 * Shared base for StringFormat and SerializersModuleHolder, exposing one module accessor.
 */
public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
