package app.network.response

/* holds a successful response body */
data class Success<out T>(val body: T) : NetworkResponse<T, Nothing>()
