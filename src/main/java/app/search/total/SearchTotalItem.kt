/*
 * Common base for the rows a total search result can hold.
 */
package app.search.total

sealed class SearchTotalItem
