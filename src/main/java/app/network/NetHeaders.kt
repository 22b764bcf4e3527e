package app.network

import network.HeaderManager

/**
 * The headers every Retrofit request carries: the app-wide ones of HeaderManager (Authorization
 * after login, ...), the same the Volley requests send. Read at each request, so a header set
 * after the client was built still goes out.
 */
class NetHeaders {
    val headers: Map<String, String>
        get() = HeaderManager.INSTANCE.get()

    fun putHeader(name: String, value: String) {
        HeaderManager.INSTANCE.putHeader(name, value)
    }
}
