/*
 * Wraps each data source from a base factory in a UriRoutingDataSource, which also gets the
 * application context and the optional transfer listener. Typed creation passes the request type
 * down when the base factory supports it. The secondary constructor builds the base factory as a
 * BitmovinHttpDataSourceFactory from a user agent, the same listener and a warning reporter.
 */
package com.bitmovin.player.core.http

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.util2.WarningReporter

internal class DefaultHttpDataSourceFactory(
    context: Context,
    private val listener: TransferListener?,
    private val baseDataSourceFactory: DataSource.Factory,
) : HttpDataSourceFactory {
    /**
     * The factory keeps the application context rather than the one passed in, so a shorter-lived
     * context such as an Activity is not held by the factory.
     */
    private val applicationContext = context.applicationContext

    /**
     * Untyped creation always uses the base factory's plain createDataSource, even when the base
     * can create typed sources.
     */
    override fun createDataSource(): UriRoutingDataSource {
        return UriRoutingDataSource(
            applicationContext,
            listener,
            baseDataSourceFactory.createDataSource(),
        )
    }

    override fun createDataSourceFor(httpRequestType: HttpRequestType): DataSource {
        val baseDataSource = when (baseDataSourceFactory) {
            is RequestDataSourceFactory -> baseDataSourceFactory.createDataSourceFor(httpRequestType)
            else -> baseDataSourceFactory.createDataSource()
        }

        return UriRoutingDataSource(applicationContext, listener, baseDataSource)
    }

    /**
     * The listener goes both to the base factory and to each routing source built here.
     */
    constructor(
        context: Context,
        userAgent: String?,
        listener: TransferListener?,
        warningCallback: WarningReporter,
    ) : this(
        context,
        listener,
        BitmovinHttpDataSourceFactory(
            userAgent,
            listener,
            warningCallback,
        ),
    )
}
