package app.search.vod

/**
 * Sealed, so handleState can match every state exhaustively.
 */
sealed class SearchVodState
