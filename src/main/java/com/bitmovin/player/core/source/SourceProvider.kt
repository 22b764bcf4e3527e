/*
 * Gives read access to managed sources: the active one, the next one or the one after an id,
 * lookup by id, and the full list.
 */
package com.bitmovin.player.core.source

internal interface SourceProvider {
    fun getActiveSource(): ManagedSource
    fun getNextSource(): ManagedSource?
    fun getSourceAfter(sourceId: String): ManagedSource?
    fun getSourceById(sourceId: String): ManagedSource
    fun getSources(): List<ManagedSource>
}
