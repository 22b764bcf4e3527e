/*
 * One calendar day, with its localized weekday name and a today flag.
 */
package app.model

data class DateInfo(
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek : String,
    val isToday: Boolean,
)
