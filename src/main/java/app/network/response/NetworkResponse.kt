package app.network.response

import java.io.IOException

/* sealed base class of network responses, with a body type T and an error type U */
sealed class NetworkResponse<out T, out U>

/* the error body the server sends (error, error_description, status_code, try_refresh) */
typealias ErrorBody = ErrorResponse

/* stands for a response whose body is not read */
typealias EmptyBody = EmptyResponse

/* the call failed on the connection (no response) */
data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

/* the call failed otherwise, e.g. the body could not be decoded */
data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
