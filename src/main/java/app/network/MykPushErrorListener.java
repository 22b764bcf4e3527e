/*
 * Error handler for requests made from MykActivity. After logging the error, its status and the
 * path, it tries to read the body as a SpotvErrorResponse. A status_code of 401 in that body
 * either revalidates the session or opens the session popup, and the handler ends there. Otherwise
 * the HTTP status decides: 401 opens the session popup, 500 or a missing response opens the server
 * error popup, and any other status except 400 shows the delay toast.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;

import app.debug.DebugLog;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class MykPushErrorListener implements Response.ErrorListener
{
	public final MykActivity activity;
	public final String path;

	public MykPushErrorListener(MykActivity activity, String path)
	{
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError)
	{
		ApplicationActivity activity = this.activity;
		StringBuilder errorMessage = new StringBuilder("22222 = onErrorResponse = ");
		DebugLog.appendError(volleyError, errorMessage, ", error.statusCode ===> ");
		errorMessage.append(volleyError.networkResponse != null? volleyError.networkResponse.statusCode : "null").append(", ");
		DebugLog.appendAndLog(errorMessage, path);
		try
		{
			// A null networkResponse or a body that is not valid JSON throws here. The catch lets
			// the status checks below run anyway.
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

		VolleyError volleyError2 = volleyError;
		// A 400 reply gets no visible reaction at all.
		if (!(volleyError2.networkResponse != null && volleyError2.networkResponse.statusCode == 400))
		{
			if (volleyError2.networkResponse != null && volleyError2.networkResponse.statusCode == 401) activity.openSessionErrorPopup();
			else if (volleyError2.networkResponse != null && volleyError2.networkResponse.statusCode != 500) activity.openServiceDelayToast();
			else activity.openServerErrorPopup();
		}
	}
}
