/*
 * Returns the given ApiClient unchanged, typed as its ApiClientProvider interface.
 */
package app.config

class NetworkModuleInitializerModule {
    fun provideMySingleton(
        networkModuleInitializerImpl: ApiClient
    ): ApiClientProvider {
        return  networkModuleInitializerImpl
    }

}
