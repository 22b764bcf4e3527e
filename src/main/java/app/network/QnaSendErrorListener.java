/*
 * Error handler for question submission on the fixed /qna path. It logs the error, its status and
 * the path, then tries to parse the body as a SpotvErrorResponse. A status_code of 401 in that
 * body revalidates the session when try_refresh is set, or otherwise opens the session popup, and
 * the handler stops there. Otherwise HTTP 401 opens the session popup, 500 or no response opens
 * the server error popup, and any other status shows the delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;

import app.debug.DebugLog;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.QnaActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class QnaSendErrorListener implements Response.ErrorListener
{
	public final QnaActivity activity;
	public final String path;

	public QnaSendErrorListener(QnaActivity activity)
	{
		this.activity = activity;
		this.path = "/qna";
	}

	@Override
	public void onErrorResponse(VolleyError volleyError)
	{
		ApplicationActivity activity = this.activity;
		StringBuilder errorMessage = new StringBuilder("22222 = onErrorResponse = ");
		DebugLog.appendError(volleyError, errorMessage, ", error.statusCode ===> ");
		errorMessage.append(volleyError.networkResponse != null? volleyError.networkResponse.statusCode : "null").append(", ");
		DebugLog.appendAndLog(errorMessage, this.path);
		try
		{
			// A missing response or a body that cannot be parsed throws. The catch passes control
			// on to the HTTP status checks.
			SpotvErrorResponse responseObject = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
			if (responseObject.getStatus_code() == 401)
			{
				Logger.logError("22222 = homeFragment_sessionValidate_401");
				if (responseObject.isTry_refresh()) AppUtils.sessionValidate(activity);
				else activity.openSessionErrorPopup();
				return;
			}
		}
		catch (Exception e) { e.printStackTrace(); }

		NetworkResponse response = volleyError.networkResponse;
		if (response != null && response.statusCode == 401)
		{
			activity.openSessionErrorPopup();
		}
		else if (response != null && response.statusCode != 500)
		{
			activity.openServiceDelayToast();
		}
		else
		{
			activity.openServerErrorPopup();
		}
	}
}
