/*
 * Error listener for EventBoardActivity requests. It logs the Volley error, the HTTP status (or
 * "null" when no response arrived) and the path given by the caller.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.debug.DebugLog;

import kr.co.lanvetec.app.EventBoardActivity;

public final class EventBoardErrorListener implements Response.ErrorListener
{
	public final EventBoardActivity activity;
	public final String path;

	public EventBoardErrorListener(EventBoardActivity activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		StringBuilder sbErrStatusCode = new StringBuilder("22222 = onErrorResponse = ");
		DebugLog.appendError(error, sbErrStatusCode, ", error.statusCode ===> ");
		sbErrStatusCode.append(error.networkResponse != null? error.networkResponse.statusCode : "null").append(", ");
		DebugLog.appendAndLog(sbErrStatusCode, this.path);
		// Every failure gets the same reaction: the delay toast, with no checks on status or body.
		activity.openServiceDelayToast();
	}
}
