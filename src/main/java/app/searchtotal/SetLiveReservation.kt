package app.searchtotal

import app.push.PushItem2

/**
 * Pairs the push item with the id it was set for.
 */
data class SetLiveReservation(val entity: PushItem2, val entityId: Long): SearchTotalAction()
