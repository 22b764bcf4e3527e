package app.network.response

import java.io.IOException

/* the name the Retrofit APIs and repositories use for NetworkResponse2: a body type T and an error type U */
typealias NetworkResponse<T, U> = NetworkResponse2<T, U>

/* the error body the server sends (error, error_description, status_code, try_refresh) */
typealias ErrorBody = ErrorResponse

/* stands for a response whose body is not read */
typealias EmptyBody = EmptyResponse

/* the call failed on the connection (no response) */
data class NetworkError(val error: IOException) : NetworkResponse2<Nothing, Nothing>()

/* the call failed otherwise, e.g. the body could not be decoded */
data class UnknownError(val error: Throwable?) : NetworkResponse2<Nothing, Nothing>()
