/*
 * Builds explicit intents that start a given component class from a context.
 */
package app.intent

import android.content.Context
import android.content.Intent

object IntentFactory {
    fun createIntent(context: Context, target: Class<*>): Intent = Intent(context, target)
}
