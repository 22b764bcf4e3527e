package app.searchtotal

import app.search.total.SearchTotalItem

/**
 * States of the total search tab (Kotlin form of the listed EmptyState.java and its siblings).
 */
sealed class SearchTotalState

/** Nothing loaded yet. */
object EmptyState : SearchTotalState()

/** The list to show; isEmptySearchList means the keyword found nothing (today's lives and the chart are shown instead). */
data class SearchResultState(val entityList: List<SearchTotalItem>, val isEmptySearchList: Boolean) : SearchTotalState()

/** A live alert was cancelled for the live with this id. */
data class ReservationCancelState(val entityId: Long) : SearchTotalState()

/** A live alert was registered for the live with this id. */
data class ReservationSuccessState(val entityId: Long) : SearchTotalState()
