/*
 * A Volley JSON POST request (Volley method code 1). It delivers results to a ticket-change
 * listener and a change-ticket-detail error listener. On each send it attaches AppVersion, an
 * OsVersion value built from the Android release and SDK level, and an Authorization value built
 * from the Bearer prefix and the static ApplicationActivity.idToken.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class IdTokenJsonPostRequest extends JsonObjectRequest {

    public IdTokenJsonPostRequest(String str, JSONObject jSONObject, TicketChangeListener ticketChangeListener, ChangeTicketDetailErrorListener changeTicketDetailErrorListener) {
        super(1, str, jSONObject, ticketChangeListener, changeTicketDetailErrorListener);
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        // The map is rebuilt on each getHeaders call, so it uses whatever idToken holds when
        // Volley asks for headers.
        HashMap hashMap = new HashMap();
        DebugLog.logAppend(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken);
        Object obj = "AppVersion";
        String str = "Bearer ";
        hashMap.put(obj, ApplicationActivity.app_version);
        // The pattern And_%s(%s) is filled with the release string and SDK level for OsVersion.
        // The Bearer prefix is paired with idToken for the Authorization key.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", str), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
