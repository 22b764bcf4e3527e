package app.config

import android.content.Context

class ApiClient(override val context: Context) : ApiClientProvider {
    @Volatile
    override var baseUrl: String? = null
}
