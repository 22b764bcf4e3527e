/*
 * Lets an HTTP data source factory build sources for a given request type, and the wrapping
 * factories check for this interface so they can pass that type down.
 */
package com.bitmovin.player.core.http

import androidx.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequestType

internal interface RequestDataSourceFactory : HttpDataSource.Factory {
    override fun createDataSource(): HttpDataSource

    fun createDataSourceFor(httpRequestType: HttpRequestType): HttpDataSource

    override fun setDefaultRequestProperties(
        defaultRequestProperties: MutableMap<String, String>,
    ): HttpDataSource.Factory
}
