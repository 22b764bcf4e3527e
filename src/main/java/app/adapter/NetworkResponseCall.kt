package app.adapter

import app.network.response.ApiError
import app.network.response.EmptyResponse
import app.network.response.NetworkError
import app.network.response.NetworkResponse
import app.network.response.Success
import app.network.response.UnknownError
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type

/**
 * Wraps a Retrofit call so that every outcome is delivered as a successful Response holding a
 * NetworkResponse: Success (2xx with a body; an empty body gives EmptyResponse when that is the
 * declared type), ApiError (non-2xx, with the decoded error body, or null when it can't be read),
 * NetworkError (IOException) or UnknownError (anything else).
 *
 * The Call handed to Retrofit is a proxy (asCall) rather than this class implementing Call:
 * Call.timeout() returns okio.Timeout, and only okio's metadata jar (not okio-jvm) is on the
 * compile classpath, so the methods that only pass through go to the delegate by reflection.
 */
open class NetworkResponseCall<S : Any, E : Any>(
    protected val delegate: Call<S>,
    protected val errorConverter: Converter<ResponseBody, E>,
    protected val successType: Type? = null
) : InvocationHandler {

    @Suppress("UNCHECKED_CAST")
    fun asCall(): Call<NetworkResponse<S, E>> =
        Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java), this) as Call<NetworkResponse<S, E>>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "enqueue" -> enqueue(proxy as Call<NetworkResponse<S, E>>, args!![0] as Callback<NetworkResponse<S, E>>)
        "execute" -> execute()
        "clone" -> copy(delegate.clone()).asCall()
        "equals" -> proxy === args?.get(0)
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "NetworkResponseCall(" + delegate + ")"
        // isExecuted, isCanceled, cancel, request, timeout
        else -> method.invoke(delegate, *(args ?: emptyArray()))
    }

    protected open fun copy(call: Call<S>): NetworkResponseCall<S, E> = NetworkResponseCall(call, errorConverter, successType)

    open fun enqueue(proxy: Call<NetworkResponse<S, E>>, callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(proxy, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(proxy, Response.success(toFailure(throwable)))
            }
        })
    }

    open fun execute(): Response<NetworkResponse<S, E>> {
        return try {
            Response.success(toNetworkResponse(delegate.execute()))
        } catch (throwable: Throwable) {
            Response.success(toFailure(throwable))
        }
    }

    protected fun toFailure(throwable: Throwable): NetworkResponse<S, E> = when (throwable) {
        is IOException -> NetworkError(throwable)
        else -> UnknownError(throwable)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        val code = response.code()
        if (response.isSuccessful) {
            return when {
                body != null -> Success(body)
                successType == EmptyResponse::class.java -> Success(EmptyResponse() as S)
                else -> UnknownError(null)
            }
        }
        val errorBody = response.errorBody()?.let {
            if (it.contentLength() == 0L) null
            else try {
                errorConverter.convert(it)
            } catch (ex: Exception) {
                null
            }
        }
        return ApiError(errorBody, code)
    }
}
