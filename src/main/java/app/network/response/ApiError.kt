package app.network.response

/* holds an API error */
data class ApiError(
    val body: Any? = null,
    val code: Int? = null,
    val error: Throwable? = null
) : NetworkResponse2<Any, Any>()
