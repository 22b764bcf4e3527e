/*
 * Defines a GET string request for a Volley queue whose response body is always decoded as UTF-8,
 * whatever charset the response headers declare.
 */
package app.player.ui

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.io.UnsupportedEncodingException

class TextResponseRequest(url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
    StringRequest(Request.Method.GET, url, listener, errorListener) {
    /**
     * Any exception while building the string or the cache entry is returned as a ParseError, so
     * the failure reaches errorListener instead of listener.
     */
    public override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return try {
            Response.success(
                String(response.data, Charsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: java.lang.Exception) {
            Response.error(ParseError(e))
        }
    }
}
