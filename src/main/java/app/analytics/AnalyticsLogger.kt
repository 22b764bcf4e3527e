/*
 * Singleton that forwards each analytics call to the provider set by initialize; calling
 * initialize again replaces the target.
 */
package app.analytics

object AnalyticsLogger : AnalyticsProvider {

    @JvmField
    var provider: AnalyticsProvider? = null

    fun initialize(provider: AnalyticsProvider) {
        this.provider = provider
    }

    override fun logCurrentScreen(screenName: String, className: String) {
        // The ?. call drops any event logged before initialize rather than queuing it.
        provider?.logCurrentScreen(screenName, className)
    }

    override fun logClickEvent(value: String) {
        provider?.logClickEvent(value)
    }

    override fun logValueEvent(value: String) {
        provider?.logValueEvent(value)
    }

    override fun logViewEvent(value: String) {
        provider?.logViewEvent(value)
    }

    override fun logViewPlayerEvent(value: String) {
        provider?.logViewPlayerEvent(value)
    }
}
