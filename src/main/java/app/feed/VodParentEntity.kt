/*
 * Video-on-demand feed item that also carries a parent type code and destination id.
 */
package app.feed

sealed class VodParentEntity(
    category: Category,
    val parentType: Int,
    val parentDestId: Long
) : VodBaseEntity(category) {
}
