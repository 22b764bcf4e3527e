package app.network.response

/* holds a successful response body */
data class Success(val body: Any) : NetworkResponse2<Any, Any>()
