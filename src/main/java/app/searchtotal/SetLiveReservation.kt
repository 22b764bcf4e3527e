/*
 * An action carrying a live push record together with the related entity id.
 */
package app.searchtotal

import app.push.LivePush

data class SetLiveReservation(val entity: LivePush, val entityId: Long): SearchTotalAction()
