/*
 * JSON request whose success result is passed to a ResponseHandler as text, with the
 * CallbackDispatcher serving as the error listener. getHeaders sends the app version, an OsVersion
 * value built from the And_%s(%s) pattern with the release name and SDK level, and a Bearer
 * Authorization token taken from ApplicationActivity.idToken. parseNetworkResponse decodes the
 * body in the charset named by the headers, defaulting to UTF-8, and turns an empty body into a
 * null JSONObject.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONObject;

public final class ConsentAgreementRequest extends JsonObjectRequest
{
	public ConsentAgreementRequest(String url, JSONObject jsonObject, ResponseHandler listener, CallbackDispatcher callbackDispatcher)
	{
		// String.valueOf turns the null result of an empty body into the text "null" before the
		// handler receives it.
		super(2, url, jsonObject, json -> listener.onResponse(String.valueOf(json)), callbackDispatcher);
	}

	@Override
	public Map<String, String> getHeaders()
	{
		HashMap<String, String> totalParams = new HashMap<String, String>();
		totalParams.put("AppVersion", ApplicationActivity.app_version);
		com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[] { Build.VERSION.RELEASE, Build.VERSION.SDK_INT }, totalParams,
				"OsVersion", "Bearer "), ApplicationActivity.idToken, totalParams, "Authorization");

		return totalParams;
	}

	@Override
	public final Response parseNetworkResponse(NetworkResponse networkResponse)
	{
		try
		{
			// Encoding and JSON errors are returned as an error response through
			// CommonUtils.parseErrorResponse instead of being thrown.
			String jsonString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
			return Response.success(jsonString.length() > 0 ? new JSONObject(jsonString) : null, HttpHeaderParser.parseCacheHeaders(networkResponse));
		}
		catch (UnsupportedEncodingException | JSONException e) { return CommonUtils.parseErrorResponse(e); }
	}
}
