/*
 * Carries a year, a 1-based month and a day, plus a Calendar day-of-week number.
 */
package net.lanvetec.core.data.common.protocol

data class DateInfo(val year: Int, val month: Int, val day: Int, val dayOfWeek: Int)
