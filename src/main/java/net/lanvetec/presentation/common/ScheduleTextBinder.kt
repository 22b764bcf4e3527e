/*
 * Formats schedule and broadcast entities into display strings and sets them on TextViews as
 * extension functions, exposed through @JvmStatic. Date inputs are expected as "yyyy-MM-dd HH:mm"
 * and are reformatted with fresh SimpleDateFormat instances on each call, so no formatter is
 * shared between calls. A null entity clears the text, while most binders turn an unparseable date
 * into an empty string. Multi-part labels drop blank parts and join the rest with " | ", and
 * buildLeagueInfo and the getFormat helpers are shared by several binders.
 */
package net.lanvetec.presentation.common

import android.annotation.SuppressLint
import android.widget.TextView
import app.feed.HomeLeagueItemEntity
import app.push.LivePush
import app.model.DateManipulator
import app.broadcast.Channel
import app.broadcast.Live as LiveMatch
import app.broadcast.VodEntity
import text.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 스케줄/편성 관련 Entity(Channel, LiveMatch, VodEntity 등) 기반 텍스트 조합을 위한 TextView 확장 모음.
 */
object ScheduleTextBinder {

    // region Channel (TIME)

    /** 채널 프로그램 편성 시간 ("HH:mm ~ HH:mm") */
    @JvmStatic
    fun TextView.setChannelBottomDate(channel: Channel?) {
        // Text is cleared only when both times are empty; if just one is empty, its parse throws
        // and the runCatching below yields an empty string.
        if (channel == null || (channel.programStart.isEmpty() && channel.programEnd.isEmpty())) {
            text = null
            return
        }

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Both ends must parse for a range to appear; parse reads only the leading pattern, so
        // trailing seconds are ignored, and ends at 21:30 and 23:00 give "21:30 ~ 23:00".
        text = runCatching {
            val start = outputFormat.format(inputFormat.parse(channel.programStart)!!)
            val end = outputFormat.format(inputFormat.parse(channel.programEnd)!!)
            "$start ~ $end"
        }.getOrNull() ?: ""
    }

    // endregion

    // region Generic formatting

    /** 요일 숫자를 문자열로 변환 */
    @JvmStatic
    fun TextView.setDayOfWeek(dayOfWeek: Int?) {
        if (dayOfWeek == null) {
            text = null
            return
        }
        text = DateManipulator.getDayOfWeekStr(context, dayOfWeek)
    }

    /** 숫자에 2자리 (0 패딩) 적용 */
    @JvmStatic
    fun TextView.setFormat02d(integer: Int?) {
        if (integer == null) {
            text = null
            return
        }
        // Pads to at least two digits, so 7 becomes "07" while 12 and 123 are unchanged.
        text = String.format("%02d", integer)
    }

    // endregion

    // region HH:mm

    /** "yyyy-MM-dd HH:mm" → "HH:mm" 변환 */
    @JvmStatic
    fun TextView.setFormatHHMM(dateString: String?) {
        text = getFormatHHMM(dateString)
    }

    // endregion

    // region Schedule Item formatters

    /** 하단 리그 정보 (리그명, 날짜) */
    @JvmStatic
    fun TextView.setLeagueBottomLeagueInfo(item: HomeLeagueItemEntity?) {
        if (item == null) {
            text = null
            return
        }
        // An empty round is passed so buildLeagueInfo filters that slot out, leaving only the
        // league name and date.
        text = buildLeagueInfo(item.leagueName, "", item.beginDate)
    }

    /** 리그, 라운드 */
    @JvmStatic
    fun TextView.setLeagueName(leagueName: String?, roundName: String?) {
        // Null names become empty strings and are then filtered out, so a round name alone shows
        // with no separator.
        text = listOf(leagueName ?: "", roundName ?: "")
            .filter { StringUtils.isNotNullEmpty(it) }
            .joinToString(" | ")
    }

    /** 리그, 라운드 */
    @JvmStatic
    fun TextView.setLeagueWithDate(item: LiveMatch?) {
        if (item == null) {
            text = null
            return
        }
        text = listOf(item.leagueName, item.roundName)
            .filter { StringUtils.isNotNullEmpty(it) }
            .joinToString(" | ")
    }

    /** Live 홈 스케줄 */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun TextView.setHomeLiveDate(item: LiveMatch?) {
        if (item == null) {
            text = null
            return
        }
        val calendar = Calendar.getInstance()
        runCatching {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item.beginDate)
            date!!.let { calendar.time = it }
        }

        val time = SimpleDateFormat("HH:mm").format(Date(calendar.timeInMillis))

        // " ~" is appended after the joined parts unconditionally, giving for example "League |
        // Round | 19:00 ~".
        text = listOf(item.leagueName, item.roundName, time)
            .filter { StringUtils.isNotNullEmpty(it) }
            .filter { StringUtils.isNotNullEmpty(it) }
            .joinToString(" | ") + " ~"
    }

    /** 타임라인 스케줄 */
    @JvmStatic
    fun TextView.setTimeLineSpecialDate(dateString: String?) {
        if (dateString.isNullOrEmpty()) {
            text = null
            return
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy.MM.dd(EEE) HH:mm", Locale.getDefault())
        // The day name from EEE follows the device's default locale, so the same input renders
        // differently per language.
        text = runCatching { outputFormat.format(inputFormat.parse(dateString)) }.getOrNull() ?: ""
    }

    /** 나의 PUSH 설정 */
    @JvmStatic
    fun TextView.setLivePushMyPageLabel(item: LivePush?) {
        if (item == null) {
            text = null
            return
        }
        // startDate is joined as given, with no reformatting, unlike the other labels.
        text = listOf(item.leagueName, item.roundName, item.startDate)
            .filter { StringUtils.isNotNullEmpty(it) }
            .joinToString(" | ")
    }

    // endregion

    // region VOD

    /** "M월 dd일 (EEE) HH:mm" 형식으로 바인딩 */
    @JvmStatic
    fun TextView.setMddEEEHHmm(item: LiveMatch?) {
        if (item == null) {
            text = null
            return
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The month and day suffix characters are literal in the pattern, while the weekday
        // follows the default locale; M is unpadded, so month 3 prints as 3 but day 5 prints as
        // 05.
        val outputFormat = SimpleDateFormat("M월 dd일 (EEE) HH:mm", Locale.getDefault())
        text = runCatching { outputFormat.format(inputFormat.parse(item.beginDate)) }.getOrNull() ?: ""
    }

    /** VOD 하단 리그 정보 (리그, 라운드, 날짜) */
    @JvmStatic
    fun TextView.setVodBottomLeagueInfo(item: VodEntity?) {
        if (item == null) {
            text = null
            return
        }
        text = buildLeagueInfo(item.leagueName, item.roundName, item.beginDate)
    }

    // endregion

    // region Helpers

    fun buildLeagueInfo(leagueName: String?, roundName: String?, beginDate: String): String {
        // A date that fails to parse comes back as an empty string and is filtered like a blank
        // name, so the label shrinks instead of showing a dangling separator.
        return listOf(leagueName, roundName, getFormatyyyyMMdd(beginDate))
            .filter { StringUtils.isNotNullEmpty(it) }
            .joinToString(" | ")
    }

    fun getFormatHHMM(dateString: String?): String {
        // Null or unparseable input yields an empty string rather than null, so setFormatHHMM
        // blanks the view instead of setting null text.
        if (dateString == null) return ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return runCatching { outputFormat.format(inputFormat.parse(dateString)) }.getOrNull() ?: ""
    }

    fun getFormatyyyyMMdd(dateString: String): String {
        val outputFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Only the parse is wrapped here; a failed parse becomes null, which the elvis below turns
        // into an empty string.
        val date: Date? = runCatching { inputFormat.parse(dateString) }.getOrNull()
        return date?.let { outputFormat.format(it) } ?: ""
    }

    // endregion
}
