package net.lanvetec.core.data.common.retrofit

import app.adapter.NetworkResponseCall
import app.network.NetHeaders
import app.network.response.ApiError
import app.network.response.ErrorResponse
import app.network.response.NetworkResponse
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants
import net.lanvetec.core.data.session.remote.api.SessionApis
import okhttp3.ResponseBody
import prefs.PreferenceStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import session.SessionWriter
import java.util.concurrent.Executors

/**
 * A NetworkResponseCall that, when the server answers with an error body asking for a refresh
 * (try_refresh), validates the session once (api/v3/session/validate), takes the new id token
 * into the headers, the stored "id_token" and the app's login state, and repeats the request.
 * If the validation fails the first error is delivered as it is.
 */
internal class NetworkValidInterceptorResponseCall<S : Any, E : Any>(
    delegate: Call<S>,
    errorConverter: Converter<ResponseBody, E>,
    private val validApis: SessionApis,
    private val netHeaders: NetHeaders,
    private val pref: PreferenceStore,
    private val legacySetter: SessionWriter
) : NetworkResponseCall<S, E>(delegate, errorConverter) {

    override fun execute(): Response<NetworkResponse<S, E>> {
        val first = super.execute()
        if (!needsRefresh(first.body()) || !refreshSession()) return first
        return NetworkResponseCall(delegate.clone(), errorConverter).execute()
    }

    override fun enqueue(proxy: Call<NetworkResponse<S, E>>, callback: Callback<NetworkResponse<S, E>>) {
        // The validation is a blocking call, so the whole exchange runs off the caller's thread.
        EXECUTOR.execute {
            val result = execute()
            callback.onResponse(proxy, result)
        }
    }

    override fun copy(call: Call<S>): NetworkResponseCall<S, E> =
        NetworkValidInterceptorResponseCall(call, errorConverter, validApis, netHeaders, pref, legacySetter)

    private fun needsRefresh(response: NetworkResponse<S, E>?): Boolean =
        response is ApiError<*> && (response.body as? ErrorResponse)?.tryRefresh == true

    private fun refreshSession(): Boolean {
        val validated = runCatching { validApis.fetchSessionValidate().execute() }.getOrNull() ?: return false
        val idToken = validated.body()?.idToken
        if (!validated.isSuccessful || idToken.isNullOrEmpty()) return false
        netHeaders.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(idToken))
        pref.put("id_token", idToken)
        legacySetter.setTokenId(idToken)
        return true
    }

    companion object {
        private val EXECUTOR = Executors.newCachedThreadPool()
    }
}
