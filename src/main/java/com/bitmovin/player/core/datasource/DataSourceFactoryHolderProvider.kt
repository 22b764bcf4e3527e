/*
 * Builds a fresh set of data source factories for one managed source.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.core.source.ManagedSource

internal interface DataSourceFactoryHolderProvider {
    fun createDataSourceFactoryHolder(source: ManagedSource): DataSourceFactoryHolder
}
