/*
 * Holds optional request and response hooks; each defaults to null independently.
 */
package com.bitmovin.player.api.network

data class NetworkConfig @JvmOverloads constructor(
    var preprocessHttpRequestCallback: PreprocessHttpRequestCallback? = null,
    var preprocessHttpResponseCallback: PreprocessHttpResponseCallback? = null,
)
