/*
 * Wraps base HTTP data sources in a MetricsHttpDataSource, which gets the request type and the
 * optional metrics listener. Like the other request-aware factories, it asks the base factory for
 * a typed source when that factory is a RequestDataSourceFactory, so the request type reaches the
 * inner layers.
 */
package com.bitmovin.player.core.http

import androidx.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequestType

internal class MetricsDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: HttpDataSource.Factory,
    private val metricCallback: MetricsHttpDataSource.Listener?,
) : HttpDataSource.Factory, RequestDataSourceFactory {
    /**
     * Falls back to the request type given at construction.
     */
    override fun createDataSource(): HttpDataSource {
        return createDataSourceFor(dataSourceType)
    }

    override fun createDataSourceFor(httpRequestType: HttpRequestType): HttpDataSource {
        val baseDataSource = when (baseDataSourceFactory) {
            is RequestDataSourceFactory -> baseDataSourceFactory.createDataSourceFor(httpRequestType)
            else -> baseDataSourceFactory.createDataSource()
        }

        return MetricsHttpDataSource(httpRequestType, baseDataSource, metricCallback)
    }

    /**
     * Properties go to the base factory, and the base factory's return value is passed back.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>) =
        baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
}
