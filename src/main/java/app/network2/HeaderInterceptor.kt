/*
 * Copies the fixed headers from NetHeaders onto each outgoing request, then re-applies the
 * request's own headers on top, and passes the rebuilt request on.
 */
package app.network2

import app.network.NetHeaders
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class HeaderInterceptor(
    private val netHeader: NetHeaders
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val r = chain as RealInterceptorChain

        val request = r.request()
        val requestBuilder = request.newBuilder()

        // header() replaces rather than appends, so a name with several values on the request ends
        // up with only its last value.
        netHeader.headers.forEach { (key, value) ->
            requestBuilder.header(key, value)
        }

        // headers already on the request are applied last and take precedence
        request.headers.forEach { (k, v) ->
            requestBuilder.header(k, v)
        }
        val newRequest = requestBuilder.build()
        return r.proceed(newRequest)
    }
}
