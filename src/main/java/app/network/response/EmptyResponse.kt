package app.network.response

import kotlinx.serialization.Serializable

//  Empty Response stands in for a null body from the http client
@Serializable
class EmptyResponse
