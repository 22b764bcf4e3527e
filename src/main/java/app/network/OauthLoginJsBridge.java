/*
 * Exposes four methods to JavaScript in the login page. Each method posts an
 * OauthNavigationRunnable or an OauthLoginSuccessRunnable to the activity's handler, so the work
 * runs on that handler's thread rather than on the JavaScript bridge thread. Only loginSuccess
 * passes its message argument on.
 */
package app.network;

import android.webkit.JavascriptInterface;

import kr.co.lanvetec.app.OauthLoginActivity;

public final class OauthLoginJsBridge
{
	public final OauthLoginActivity activity;

	public OauthLoginJsBridge(OauthLoginActivity activity)
	{
		this.activity = activity;
	}

	@JavascriptInterface
	public void goFindAccount(final String message)
	{
		activity.handler.post(new OauthNavigationRunnable(this, 2));
	}

	@JavascriptInterface
	public void goFindPassword(final String message)
	{
		activity.handler.post(new OauthNavigationRunnable(this, 0));
	}

	@JavascriptInterface
	public void goSignUp(final String message)
	{
		activity.handler.post(new OauthNavigationRunnable(this, 1));
	}

	@JavascriptInterface
	public void loginSuccess(final String message)
	{
		activity.handler.post(new OauthLoginSuccessRunnable(29, this, message));
	}
}
