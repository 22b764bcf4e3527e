/*
 * Reports a failed notice board request. It logs the path and HTTP status and then picks one
 * reaction from the status code alone, without reading the error body.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.NoticeBoardActivty;

public final class NoticeBoardErrorListener implements Response.ErrorListener {

    public final NoticeBoardActivty activity;
    public final String requestPath;

    public NoticeBoardErrorListener(NoticeBoardActivty noticeBoardActivty, String path){
        this.activity = noticeBoardActivty;
        this.requestPath = path;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        app.debug.DebugLog.appendWithSuffix(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        app.debug.DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), requestPath);

        // 401 shows the session popup, any other status except 500 shows the delay toast, and 500
        // or no response at all shows the server error popup. A 404, for example, gives the toast.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            activity.openServerErrorPopup();
        }
    }
}
