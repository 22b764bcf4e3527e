package app.login

import android.content.Context

/**
 * Refresh Access Token 코루틴.
 *
 * @param context 콘텍스트.
 * @param callback 결과 리스너 콜백.
 */
suspend fun TokenManager.RefreshAccessTokenCoroutine(
    context: Context,
    callback: SessionErrorLogoutFragmentAction?) {
    // Delegates directly; callback receives the refresh outcome.
    requestRefreshAccessToken(context, callback)
}
