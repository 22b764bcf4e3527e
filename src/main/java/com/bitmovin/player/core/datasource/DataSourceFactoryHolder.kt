/*
 * Mutable holder for a source's manifest, data and optional variant factories, whose slots cache
 * setup overwrites in place.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.datasource.DataSource

internal data class DataSourceFactoryHolder(
    var manifestDataSourceFactory: DataSource.Factory,
    var dataDataSourceFactory: DataSource.Factory,
    var variantDataSourceFactory: DataSource.Factory?,
)
