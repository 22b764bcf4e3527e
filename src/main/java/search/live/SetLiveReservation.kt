package search.live

import push.PushItem2

/**
 * State carrying a reservation push item together with the video id it belongs to.
 */
data class SetLiveReservation(
    val entity: PushItem2,
    val entityId: Long,
) : SearchLiveState()
