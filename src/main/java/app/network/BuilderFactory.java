/*
 * Static entry point returning a fresh AppComponentBuilder on every call.
 */
package app.network;

public abstract class BuilderFactory {
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }
}
