/*
 * On any error from the notice screen's request, it logs the HTTP status, or null, together with
 * the tag, then leaves for the main screen.
 */
package app.network;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.NoticeActivity;

public final class NoticeAdErrorListener implements Response.ErrorListener {

    public final NoticeActivity activity;
    public final String tag;

    public NoticeAdErrorListener(NoticeActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendWithSuffix(error, builder, ", error.statusCode ===> ");
        Logger.e(builder.append(error.networkResponse != null ?
                (Object) Integer.valueOf(error.networkResponse.statusCode) : "null").append(", ")
                .append(tag).toString());
        // MainActivity is started before finishAffinity closes this activity and those below it in
        // the task that share its affinity, so the user lands on the main screen whatever the
        // error.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finishAffinity();
    }
}
