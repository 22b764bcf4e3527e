package app.analytics

/**
 * Where analytics events go: AnalyticsLogger forwards to the one given to its initialize.
 */
interface AnalyticsProvider {
    fun logCurrentScreen(screenName: String, className: String)

    fun logClickEvent(value: String)

    fun logValueEvent(value: String)

    fun logViewEvent(value: String)

    fun logViewPlayerEvent(value: String)
}
