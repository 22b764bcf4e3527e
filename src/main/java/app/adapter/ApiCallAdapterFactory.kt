package app.adapter

import app.network.response.NetworkResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter for the common Retrofit: APIs declared as returning NetworkResponse<S, E> (suspend
 * or Call) get a Call whose result is always a NetworkResponse, never an exception.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<Foo>> or Call<NetworkResponse<out Foo>>"
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(
            null,
            getParameterUpperBound(1, responseType),
            annotations
        )
        return NetworkResponseAdapter<Any, Any>(successBodyType, errorBodyConverter)
    }
}
