/*
 * Moves a working Calendar between days and months, and lists each day of its month as DateInfo. A
 * second Calendar, fixed at construction, stands for today: reset copies its date back, and the
 * day list checks against it for isToday. Months are 1-based outside and 0-based inside Calendar.
 */
package app.model

import android.content.Context
import java.util.Calendar
import kr.co.lanvetec.app.R

/**
 * As a data class, copy() shares both Calendar instances, and calendar exposes the mutable one, so
 * outside changes move this object too.
 */
data class DateManipulator(private val manipulatingCalendar: Calendar = Calendar.getInstance(),
                      private val currentCalendar: Calendar = Calendar.getInstance()) {

    val calendar get() = manipulatingCalendar
    val date get() = manipulatingCalendar.time
    val dayOfMonth get() = manipulatingCalendar.get(Calendar.DAY_OF_MONTH)
    val month get() = manipulatingCalendar.get(Calendar.MONTH) + 1
    val year get() = manipulatingCalendar.get(Calendar.YEAR)

    /**
     * Fields are set separately on a lenient Calendar, so an out-of-range day rolls over: (2023,
     * 2, 30) ends up on March 2.
     */
    fun initDate(updateYear: Int, updateMonth: Int, updateDate: Int) {
        manipulatingCalendar.set(Calendar.YEAR, updateYear)
        manipulatingCalendar.set(Calendar.MONTH, updateMonth - 1)
        manipulatingCalendar.set(Calendar.DAY_OF_MONTH, updateDate)
    }

    /**
     * Copies only year, month and day from the construction-time date; the time of day stays as it
     * was.
     */
    fun reset() {
        val retString = currentCalendar.get(Calendar.YEAR)
        manipulatingCalendar.set(Calendar.YEAR, retString)
        manipulatingCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH))
        manipulatingCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * add clamps the day to the shorter month before the day is set to its maximum, so March 31,
     * 2024 goes to February 29.
     */
    fun prevMonthLastDay() {
        manipulatingCalendar.add(Calendar.MONTH, -1)
        manipulatingCalendar.set(Calendar.DAY_OF_MONTH, manipulatingCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }


    fun nextMonthFirstDay() {
        manipulatingCalendar.add(Calendar.MONTH, 1)
        manipulatingCalendar.set(Calendar.DAY_OF_MONTH, 1)
    }


    fun getDayList(context: Context): List<DateInfo> = getDayListInMonth(context, month, year)
    /**
     * Works on a fresh Calendar, so the working date is untouched; the loop stops once a day
     * leaves the month, giving 28 to 31 entries.
     */
    private fun getDayListInMonth(context: Context, month: Int, year: Int): List<DateInfo> {
        val date = month - 1
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, date)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        val dataList: MutableList<DateInfo> = ArrayList()

        while (calendar.get(Calendar.MONTH) == date) {
            val getYear = calendar.get(Calendar.YEAR)
            val getMonth = calendar.get(Calendar.MONTH) + 1
            val getDate = calendar.get(Calendar.DAY_OF_MONTH)
            val getDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val getDayOfWeekStr = getDayOfWeekStr(context, getDayOfWeek)
            val isToday = calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                        calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                        calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)
            val daysData = DateInfo(getYear, getMonth, getDate, getDayOfWeekStr, isToday)
            dataList.add(daysData)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dataList
    }

    companion object {

        /**
         * Maps Calendar's 1 (Sunday) through 6 (Friday); any other value, including 7, yields
         * Saturday.
         */
        fun getDayOfWeekStr(context: Context, dayOfWeek: Int) = when (dayOfWeek) {
            1 -> context.getString(R.string.text_common_sunday)
            2 -> context.getString(R.string.text_common_monday)
            3 -> context.getString(R.string.text_common_tuesday)
            4 -> context.getString(R.string.text_common_wednesday)
            5 -> context.getString(R.string.text_common_thursday)
            6 -> context.getString(R.string.text_common_friday)
            else -> context.getString(R.string.text_common_saturday)
        }
    }

}
