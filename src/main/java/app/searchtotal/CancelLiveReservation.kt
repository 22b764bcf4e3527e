/*
 * A search-total action carrying a cancel outcome flag and the affected entity id.
 */
package app.searchtotal

data class CancelLiveReservation(val isOk: Boolean, val entityId: Long): SearchTotalAction()
