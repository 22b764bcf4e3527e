package search

/**
 * The search screen's state: SearchViewModel emits SearchInitMarker once, after the first
 * subscription fetch, and SearchActivity2 then builds the result graph. Not sealed: the Java
 * EmptySearchResult implements it.
 */
interface SearchMarker

object SearchInitMarker : SearchMarker
