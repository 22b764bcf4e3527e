/*
 * Supplies the Hilt application component to the component manager: the wrapped application is
 * held from construction, and each get() call builds a component from a fresh
 * ApplicationContextModule around it.
 */
package app.network;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationContextProvider implements ComponentSupplier {
    public final HiltInjectedApplication applicationModule;

    public ApplicationContextProvider(HiltInjectedApplication application) {
        this.applicationModule = application;
    }

    @Override
    public Object get() {
        // Each call goes through a new builder, so repeated calls build separate components.
        return BuilderFactory.builder().applicationContextModule(new ApplicationContextModule(this.applicationModule)).build();
    }
}
