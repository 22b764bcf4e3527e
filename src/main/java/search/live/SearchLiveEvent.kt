package search.live

/**
 * The live tab's events travel on the same state flow as its states.
 */
typealias SearchLiveEvent = SearchLiveState

/**
 * No keyword searched yet: nothing to show.
 */
object EmptySearchParamsState : SearchLiveState()
