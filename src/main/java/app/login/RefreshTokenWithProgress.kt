package app.login

import android.content.Context

/**
 * Refresh Access Token을 호출하는 코루틴.
 *
 * @param context 콘텍스트.
 * @return 토큰이 유효하면 true 아니면 false를 리턴한다.
 */
suspend fun TokenManager.RefreshTokenWithProgress(context: Context): Boolean {
    // The dialog is shown and hidden around the suspend call.
    val progressDialog = LoginProgressDialog(context)

    progressDialog.showProgress(R.string.naveroauthlogin_string_getting_token)
    val result = requestRefreshAccessToken(context, RefreshTokenCallbackLogger())
    // Skipped if requestRefreshAccessToken throws, leaving the dialog visible.
    progressDialog.hideProgress()
    // A null or empty token both count as invalid.
    return !((result == null || result.isEmpty()))

}
