package com.facebook

/**
 * Stand-in for the Facebook SDK's exception type (the SDK is not served): the type and its
 * companion, which app.network.ResponseHandler2 names.
 */
open class FacebookException(message: String? = null) : RuntimeException(message) {
    companion object
}
