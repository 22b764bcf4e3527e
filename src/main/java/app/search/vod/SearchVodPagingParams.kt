/*
 * Immutable paging query made of a keyword and an integer sort type. clone makes a shallow copy
 * through Object.clone.
 */
package app.search.vod

@Suppress("DEPRECATION")
data class SearchVodPagingParams(
    val searchKeyword: String = "",
    val sortType: Int = 0,
) : Cloneable {
    public override fun clone(): Any {
        return super.clone()
    }
}
