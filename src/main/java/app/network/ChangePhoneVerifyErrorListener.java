/*
 * Handles a failed phone verification request for ChangePhoneActivity on the fixed /phone/member
 * path. It logs the error and its HTTP status, then tries to read the body as a
 * SpotvErrorResponse. A status_code of 401 in that body either revalidates the session or opens
 * the session error popup, and the handler stops there. Otherwise the HTTP status picks the
 * reaction: 400 and 404 show the inline error line, 401 opens the session popup, 500 opens the
 * server error popup, and any other status shows the delay toast.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;

import app.debug.DebugLog;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class ChangePhoneVerifyErrorListener implements Response.ErrorListener
{
	public final ChangePhoneActivity activity;
	public final String path;

	public ChangePhoneVerifyErrorListener(ChangePhoneActivity activity)
	{
		this.activity = activity;
		this.path = "/phone/member";
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		ChangePhoneActivity activity = this.activity;
		StringBuilder sbErrStatusCode = new StringBuilder("22222 = onErrorResponse = ");
		DebugLog.appendError(error, sbErrStatusCode, ", error.statusCode ===> ");
		sbErrStatusCode.append(error.networkResponse != null? error.networkResponse.statusCode : "null").append(", ");
		DebugLog.appendAndLog(sbErrStatusCode, this.path);
		try
		{
			// With no networkResponse or a body that cannot be parsed, this line throws. The catch
			// swallows the exception, so the HTTP status checks below still run.
			SpotvErrorResponse responseObject = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
			if (responseObject.getStatus_code() == 401)
			{
				Logger.logError("22222 = homeFragment_sessionValidate_401");
				if (responseObject.isTry_refresh()) AppUtils.sessionValidate(activity);
				else activity.openSessionErrorPopup();

				return;
			}
		}
		catch (Exception e) { e.printStackTrace(); }

		VolleyError volleyError = error;
		// Every test needs a non-null networkResponse, so a missing response falls through to the
		// final else and opens the server error popup.
		if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 400)
		{
			activity.binding.changephoneUnder02.setVisibility(View.INVISIBLE);
			activity.binding.changephoneErr02.setVisibility(View.VISIBLE);
		}
		else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 404)
		{
			activity.binding.changephoneUnder02.setVisibility(View.INVISIBLE);
			activity.binding.changephoneErr02.setVisibility(View.VISIBLE);
		}
		else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) activity.openSessionErrorPopup();
		else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode != 500) activity.openServiceDelayToast();
		else activity.openServerErrorPopup();
	}
}
