/*
 * Volley listener that only logs each response with a fixed prefix; the response must be a String.
 */
package app.network;

import com.android.volley.Response;


public final class LoggingResponseListener implements Response.Listener {
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        ResponseHelpers.logValue("11111 = onResponse = ", (String) obj);
    }
}
