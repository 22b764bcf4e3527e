/*
 * Implements AnalyticsProvider on top of FirebaseAnalytics. Screen views go out as the standard
 * SCREEN_VIEW event with screen name and class params. Click, value, view and view-player calls
 * all go through one private helper that tags them with an AnalyticsEvent kind.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kr.co.lanvetec.app.model.consts.AnalyticsEvent

class FirebaseEventLogger(
    context: Context
) : AnalyticsProvider {

    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun logClickEvent(value: String) {
        logTypedEvent(value = value, event = AnalyticsEvent.CLICK)
    }

    override fun logCurrentScreen(screenName: String, className: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun logValueEvent(value: String) {
        logTypedEvent(value = value, event = AnalyticsEvent.VALUE)
    }

    override fun logViewEvent(value: String) {
        logTypedEvent(value = value, event = AnalyticsEvent.VIEW)
    }

    override fun logViewPlayerEvent(value: String) {
        logTypedEvent(value = value, event = AnalyticsEvent.VIEW_PLAYER)
    }

    private fun logTypedEvent(event: AnalyticsEvent, value: String) {
        val bundle = Bundle().apply {
            putString("Event", event.value)
        }

        // The caller's value becomes the Firebase event name itself, and the kind travels under
        // the "Event" key, so logClickEvent("home") logs an event named "home" with Event set to
        // CLICK's value.
        analytics.logEvent(value, bundle)
    }

}
