package app.search.vod

/**
 * Abstract, not sealed: the Java NoArgsFallback extends it.
 */
abstract class SearchVodState

/**
 * Before the first page reports: nothing to change on screen.
 */
object SearchVodIdleState : SearchVodState()
