/*
 * Declares a DataSource factory that can also create sources for a given HTTP request type.
 */
package com.bitmovin.player.core.http

import androidx.media3.datasource.DataSource
import com.bitmovin.player.api.network.HttpRequestType

internal interface HttpDataSourceFactory : DataSource.Factory {
    fun createDataSourceFor(httpRequestType: HttpRequestType): DataSource

    override fun createDataSource(): DataSource
}
