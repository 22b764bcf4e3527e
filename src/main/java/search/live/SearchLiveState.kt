/*
 * Sealed base type for live search states passed to fragment.handleState.
 */
package search.live

sealed class SearchLiveState
