/*
 * Parses a year-month-day string into a DateInfo and looks up its weekday on a caller-supplied
 * Calendar. Any failure, such as fewer than three parts or a non-numeric part, yields DateInfo(-1,
 * -1, -1, -1) instead of throwing. The passed Calendar is changed in place.
 */
package net.lanvetec.core.data.common.protocol

import java.util.Calendar

interface ScheduleParseProt {
    fun getDateInfo(calendar: Calendar, dateStr: String): DateInfo {
        val result: DateInfo = try {
            val dateList = dateStr.split("-")
            val year = dateList[0].toInt()
            val month = dateList[1].toInt()
            val day = dateList[2].toInt()
            val getDayOfWeeks = getDayOfWeeks(calendar, year, month, day)
            DateInfo(year, month, day, getDayOfWeeks)
        } catch (t: Throwable) {
            // invalid date input -> fall back to -1 values
            null
        } ?: DateInfo(-1, -1, -1, -1)
        return result
    }

    private fun getDayOfWeeks(
        calendar: Calendar = Calendar.getInstance(),
        year: Int,
        month: Int,
        day: Int
    ): Int {
        calendar.set(Calendar.YEAR, year)
        // Calendar months are 0-based, so month 3 is set as 2; a lenient Calendar rolls an
        // out-of-range day over instead of failing.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

}
