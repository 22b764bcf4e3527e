/*
 * Holds the app Context and a settable base URL, which is null until set.
 */
package app.config

import android.content.Context

class ApiClient(private val appContext: Context) : ApiClientProvider {
    /**
     * Volatile, so a URL set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var currentBaseUrl: String? = null

    override fun getContext(): Context = appContext

    override fun getBaseUrl(): String? = currentBaseUrl

    override fun setBaseUrl(baseUrl: String?) {
        currentBaseUrl = baseUrl
    }
}
