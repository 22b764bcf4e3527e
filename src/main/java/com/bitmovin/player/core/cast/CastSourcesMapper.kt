package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.source.ManagedSource

/**
 * Maps local sources to integer cast item ids so receiver queue items can be traced back to
 * sources.
 */
internal interface CastSourcesMapper {
    /**
     * Resolve a [Source] by its assigned castItemId. Use [getCastItemId] beforehand to get the castItemId.
     *
     * @param castItemId the castItemId to resolve
     * @return the source or null if none was found for the provided castItemId
     */
    fun getCastItem(castItemId: Int): ManagedSource?

    /**
     * Assign a castItemId to the provided source. This allows to resolve the source
     * via [getCastItem] later.
     *
     * @param source the source to assign a castItemId to
     * @return the castItemId or null
     */
    fun getCastItemId(source: Source): Int?

    /**
     * Notifies the listener when the Cast Device cast is ready.
     */
    fun addListener(listener: () -> Unit)

    /**
     * Returns true when the CastContext is ready to use.
     */

    fun isReady(): Boolean

    /**
     * Clean up any resources past this point.
     */
    fun destroy()
}
