package app.login

import android.content.Context
import retrofit2.Response

/**
 * Returns the Retrofit response from a new AccessTokenRequester, possibly null.
 */
suspend fun TokenManager.RequestAccessTokenCoroutine(context: Context): Response<TokenResponse>? {
    return AccessTokenRequester().requestAccessToken(context)
}
