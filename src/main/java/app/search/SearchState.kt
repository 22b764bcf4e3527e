/*
 * Sealed root of the states given to SearchViewModel.setState and updateProgressState.
 */
package app.search

sealed class SearchState
