/*
 * State carrying a possibly null reservation push and its entity id.
 */
package search.live

import app.push.LivePush

data class SetLiveReservation(
    val entity: LivePush?,
    val entityId: Long,
) : SearchLiveState()
