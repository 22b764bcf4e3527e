/*
 * Search result section that holds a count and a nested list of rows.
 */
package app.search.total

data class SearchTotalLiveSection(
    val count: Int,
    val list: List<SearchTotalItem>
) : SearchTotalItem() {
    // Lists are compared element by element after matching their sizes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means an instance never equals another item type
        // that has the same fields.
        if (javaClass != other?.javaClass) return false
        other as SearchTotalLiveSection
        if (count != other.count) return false
        if (list.size != other.list.size) return false
        return other.list.zip(list).all { (otherItem, item) -> otherItem == item }
    }

    override fun hashCode(): Int {
        var result = count
        // List.hashCode is built from its elements in order, so two sections that are equal under
        // equals always get the same hash.
        result = 31 * result + list.hashCode()
        return result
    }
}
