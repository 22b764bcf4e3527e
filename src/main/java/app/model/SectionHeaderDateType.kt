/*
 * Date header row; gTypeId defaults to 100, the same as match rows.
 */
package app.model

data class SectionHeaderDateType(
        val year: Int,
        val month: Int,
        val day: Int,
        val dayOfWeek: Int,
        private val gTypeId: Long = 100L
) : BaseGameType(gTypeId)
