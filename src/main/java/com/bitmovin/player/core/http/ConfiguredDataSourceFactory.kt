/*
 * Builds HTTP data sources that wrap a base source in a PreprocessingHttpDataSource, along with
 * the network config and the warning reporter. The base source is created for the request type
 * when the base factory is a RequestDataSourceFactory, and untyped otherwise, so stacked factories
 * pass the type down the chain.
 */
package com.bitmovin.player.core.http

import androidx.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.core.util2.WarningReporter

internal class ConfiguredDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: HttpDataSource.Factory,
    private val networkConfig: NetworkConfig?,
    private val warningCallback: WarningReporter,
) : HttpDataSource.Factory, RequestDataSourceFactory {
    /**
     * Uses the request type fixed when this factory was built.
     */
    override fun createDataSource(): HttpDataSource {
        return createDataSourceFor(dataSourceType)
    }

    override fun createDataSourceFor(httpRequestType: HttpRequestType): HttpDataSource =
        PreprocessingHttpDataSource(
            httpRequestType,
            when (baseDataSourceFactory) {
                is RequestDataSourceFactory -> baseDataSourceFactory.createDataSourceFor(httpRequestType)
                else -> baseDataSourceFactory.createDataSource()
            },
            networkConfig,
            warningCallback,
        )

    /**
     * Forwards to the base factory and returns what it returns, so this factory keeps no request
     * properties of its own.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>) =
        baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
}
