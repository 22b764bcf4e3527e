package app.network;

import com.android.volley.Response;

import com.bitmovin.player.core.h1.r_2;

/**
 * Listener that only logs the string body of a response.
 */
public final class LoggingResponseListener implements Response.Listener {
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        r_2.A("11111 = onResponse = ", (String) obj);
    }
}
