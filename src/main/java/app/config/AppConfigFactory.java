/*
 * Dagger factory that yields an ApiClientProvider: get() takes an ApiClient from the injected
 * provider and passes it to the module's provideMySingleton. The static create and
 * provideMySingleton let callers build the factory, or reach the module without an instance.
 */
package app.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory<ApiClientProvider> {
    public final NetworkModuleInitializerModule module;
    public final Provider<ApiClient> provider;

    public AppConfigFactory(NetworkModuleInitializerModule networkModuleInitializerModule, Provider<ApiClient> provider) {
        this.module = networkModuleInitializerModule;
        this.provider = provider;
    }

    public static AppConfigFactory create(NetworkModuleInitializerModule networkModuleInitializerModule, Provider<ApiClient> provider) {
        return new AppConfigFactory(networkModuleInitializerModule, provider);
    }

    public static ApiClientProvider provideMySingleton(NetworkModuleInitializerModule networkModuleInitializerModule, ApiClient apiClient) {
        // Throws if the module returns null, so get() never hands out null.
        return (ApiClientProvider) Preconditions.checkNotNullFromProvides(networkModuleInitializerModule.provideMySingleton(apiClient));
    }

    @Override // javax.inject.Provider
    public ApiClientProvider get() {
        // The provider is asked again on every get().
        return provideMySingleton(this.module, (ApiClient) this.provider.get());
    }
}
