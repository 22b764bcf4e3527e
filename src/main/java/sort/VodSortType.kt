package sort

/**
 * The VOD search order; value is the sortType query the search and chart APIs take.
 */
enum class VodSortType(val value: Int) {
    RECENT_ORDER(0),
    POPULAR_ORDER(1),
}
