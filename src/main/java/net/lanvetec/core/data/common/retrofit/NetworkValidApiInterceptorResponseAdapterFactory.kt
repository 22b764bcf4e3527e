/*
 * Creates Retrofit call adapters for methods whose return type is Call<NetworkResponse<S, E>>. It
 * takes the success body type and the error body type from the generic arguments and looks up a
 * converter for the error type. It passes both, with the session APIs, headers, preference store
 * and session writer, to NetworkValidInterceptorResponseAdapter.
 */
package net.lanvetec.core.data.common.retrofit

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import net.lanvetec.core.data.session.remote.api.SessionApis
import session.SessionWriter
import app.network.NetHeaders
import app.network.response.NetworkResponse
import prefs.PreferenceStore

class NetworkValidApiInterceptorResponseAdapterFactory(
    private val validApis: SessionApis,
    private val netHeaders: NetHeaders,
    private val pref: PreferenceStore,
    private val legacySetter: SessionWriter
) : CallAdapter.Factory() {
    // Handles only return types of the form Call<NetworkResponse<S, E>>.
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory. Retrofit wraps a suspend
        // method's return type in Call, so suspend methods also reach this check.
        if (getRawType(returnType) != Call::class.java) return null
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }
        // For Call<NetworkResponse<Foo, Bar>>, index 0 yields NetworkResponse<Foo, Bar>. Taking
        // the upper bound also resolves wildcards such as out Foo.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }
        val successBodyType = getParameterUpperBound(0, responseType)
        // A null skipPast starts the search at the first registered converter factory. The lookup
        // uses the second type argument, E.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(
            null,
            getParameterUpperBound(1, responseType),
            annotations
        )
        // Both type parameters are Any because the real body types travel as successBodyType and
        // inside the converter.
        return NetworkValidInterceptorResponseAdapter<Any, Any>(
            successBodyType, errorBodyConverter, validApis, netHeaders, pref, legacySetter
        )
    }
}
