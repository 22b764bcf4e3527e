/*
 * String request whose responses go to FavTeamResponseListener and whose failures go to
 * FavTeamErrorListener. getHeaders adds the app version, an OsVersion value from the And_%s(%s)
 * pattern filled with the release name and SDK level, and a Bearer Authorization token from
 * ApplicationActivity.idToken.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class FavTeamRequest extends StringRequest
{
	public FavTeamRequest(String url, FavTeamResponseListener listener, FavTeamErrorListener favTeamErrorListener)
	{
		super(0, url, listener, favTeamErrorListener);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError
	{
		HashMap<String, String> totalParams = new HashMap<String, String>();
		totalParams.put("AppVersion", ApplicationActivity.app_version);
		com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[] { Build.VERSION.RELEASE, Build.VERSION.SDK_INT }, totalParams,
				"OsVersion", "Bearer "), ApplicationActivity.idToken, totalParams, "Authorization");

		return totalParams;
	}
}
