/*
 * Concrete, empty SharedListenerBase subclass that ServiceComponentBuilderImpl.build returns.
 */
package app.network;

public final class ServiceComponentImpl extends SharedListenerBase {
}
