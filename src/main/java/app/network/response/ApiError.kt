package app.network.response

/* holds an API error */
data class ApiError<out U>(
    val body: U? = null,
    val code: Int? = null,
    val error: Throwable? = null
) : NetworkResponse<Nothing, U>()
