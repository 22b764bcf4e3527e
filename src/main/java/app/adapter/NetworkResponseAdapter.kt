/*
 * Turns a Retrofit Call into one that yields NetworkResponse by wrapping it in
 * NetworkResponseCall's proxy. responseType reports the success body type, so Retrofit converts
 * only the body.
 */
package app.adapter

import app.network.response.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> {
        return NetworkResponseCall(call, errorBodyConverter, successType).asCall()
    }
}
