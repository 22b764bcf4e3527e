package app.search.vod

/**
 * Sealed, so handleState can match every state exhaustively.
 */
sealed class SearchVodState

/**
 * Before the first page reports: nothing to change on screen.
 */
object SearchVodIdleState : SearchVodState()
