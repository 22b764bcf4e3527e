/*
 * Live-search event that pairs a success flag with an entity id.
 */
package search.live

internal data class CancelLiveReservation(
    val isOk: Boolean,
    val entityId: Long
) : SearchLiveEvent()
