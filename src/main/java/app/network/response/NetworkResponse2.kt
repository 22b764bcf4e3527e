package app.network.response

/* sealed base class of network responses, with a body type T and an error type U */
sealed class NetworkResponse2<out T, out U>
