/*
 * Implements the three SessionErrorLogoutFragmentAction callbacks by writing a debug line under
 * the "NidOAuthLogin" tag; the code and message are not logged.
 */
package app.login

class RefreshTokenCallbackLogger : SessionErrorLogoutFragmentAction {
    override fun onSuccess() {
        NidLogger.d("NidOAuthLogin", "requestRefreshAccessToken | onSuccess()")
    }

    override fun onFailure(code: Int, message: String) {
        NidLogger.d("NidOAuthLogin", "requestRefreshAccessToken | onFailure()")
    }

    override fun onError(code: Int, message: String) {
        NidLogger.d("NidOAuthLogin", "requestRefreshAccessToken | onError()")
    }
}
