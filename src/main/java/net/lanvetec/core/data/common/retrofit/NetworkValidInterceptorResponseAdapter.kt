/*
 * Turns each raw Retrofit Call<S> into Call<NetworkResponse<S, E>> by wrapping it in
 * NetworkValidInterceptorResponseCall. The wrapper receives the error converter and the session
 * dependencies that the factory supplied.
 */
package net.lanvetec.core.data.common.retrofit

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type
import net.lanvetec.core.data.session.remote.api.SessionApis
import session.SessionWriter
import okhttp3.ResponseBody
import app.network.NetHeaders
import app.network.response.NetworkResponse
import prefs.PreferenceStore

internal class NetworkValidInterceptorResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val validApis: SessionApis,
    private val netHeaders: NetHeaders,
    private val pref: PreferenceStore,
    private val legacySetter: SessionWriter
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit uses this type to choose the success body converter, so it must be the inner S type
     * rather than NetworkResponse.
     */
    override fun responseType() = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> {
        // A new wrapper is built for every adapted call, and asCall exposes it as the Call type
        // that callers receive.
        return NetworkValidInterceptorResponseCall(call,
            errorBodyConverter,
            validApis,
            netHeaders,
            pref,
            legacySetter).asCall()
    }
}
