package app.login

import android.content.Context
import android.util.Log
import java.io.IOException
import retrofit2.Response

/*
 * Stand-in for the NID login SDK (not served): the token manager and the types that its coroutine
 * extensions in src/main/java/app/login call. It holds no token and reaches no login server: a
 * token refresh fails (null), the token request answers null and the login API call throws.
 */

/** Result listener of a token refresh. */
interface SessionErrorLogoutFragmentAction {
    fun onSuccess()
    fun onFailure(code: Int, message: String)
    fun onError(code: Int, message: String)
}

class TokenManager {
    /** No token is held: the callback hears a failure and the answer is null. */
    suspend fun requestRefreshAccessToken(context: Context, callback: SessionErrorLogoutFragmentAction?): String? {
        callback?.onFailure(-1, "no token")
        return null
    }

    fun errorHandling(throwable: Throwable) {
        NidLogger.d("NidOAuthLogin", "errorHandling | $throwable")
    }

    fun errorHandling(code: Int) {
        NidLogger.d("NidOAuthLogin", "errorHandling | $code")
    }
}

object NidLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** Shows nothing. */
class LoginProgressDialog(private val context: Context) {
    fun showProgress(messageRes: Int) {}
    fun hideProgress() {}
}

class TokenResponse

class AccessTokenRequester {
    suspend fun requestAccessToken(context: Context): Response<TokenResponse>? = null
}

class LoginProfile(val id: String?)

class LoginResponse(val resultCode: String?, val message: String?, val profile: LoginProfile?)

class LoginApi {
    fun requestLoginResponse(): Response<LoginResponse> = throw IOException("no login server")
}
