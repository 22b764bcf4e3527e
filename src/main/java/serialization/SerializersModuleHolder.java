/*
 * Adds no members to SerializersModuleProvider, so implementers supply only getSerializersModule.
 */
package serialization;

public interface SerializersModuleHolder extends SerializersModuleProvider {
}
