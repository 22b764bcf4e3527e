package app.dialog;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

/**
 * Volley string request whose only change is the header set sent with every call; method, URL and
 * listeners pass straight to StringRequest.
 */
public final class HeaderStringRequest extends StringRequest
{
	/**
	 * Instantiates a new request with the given method.
	 *
	 * @param method        the request method to use
	 * @param url           URL to fetch the string at
	 * @param listener      Listener to receive the String response
	 * @param errorListener Error listener
	 */
	public HeaderStringRequest(int method, String url, FragmentResponseListener listener, FragmentResponseListener errorListener)
	{
		super(method, url, listener, errorListener);
	}

	/**
	 * 앱 버전, OS 버전, 인증 토큰 헤더를 추가한다.
	 */
	@Override
	public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError
	{
		// A fresh map is built on each call, so token or version changes are picked up per
		// request; the debug line masks the token rather than printing it.
		HashMap<String, String> params = new HashMap<>();
		DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), "****");
		params.put("AppVersion", ApplicationActivity.app_version);
		// Adds the "OsVersion" header formatted from the release name and SDK level, then
		// "Authorization" as "Bearer " plus the current idToken.
		com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
				new Object[]{Build.VERSION.RELEASE,
						Build.VERSION.SDK_INT}, params, "OsVersion", "Bearer "),
				ApplicationActivity.idToken, params, "Authorization");
		return params;
	}
}
