/*
 * Builds Intents for either an activity class or a class-name string and copies each (key, value)
 * pair into an extra chosen by the value's runtime type. It then starts the activity from the
 * given Context. Both start paths share fillIntentArguments, which throws on an unsupported type
 * before startActivity is reached.
 */
package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Starts an activity with its extras given as (key, value) pairs. */
object ActivityLauncher {
    @JvmStatic
    fun internalStartActivity(
        ctx: Context,
        activity: Class<out Activity>,
        params: Array<out Pair<String, Any?>>
    ) {
        ctx.startActivity(createIntent(ctx, activity, params))
    }

    /** The same, for a screen named by its class name (one not in this build yet). */
    @JvmStatic
    fun internalStartActivity(
        ctx: Context,
        activityClassName: String,
        params: Array<out Pair<String, Any?>>
    ) {
        // setClassName is not checked until the activity starts, so a name with no matching
        // activity fails at startActivity, not here.
        val intent = Intent().setClassName(ctx, activityClassName)
        if (params.isNotEmpty()) fillIntentArguments(intent, params)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        if (params.isNotEmpty()) fillIntentArguments(intent, params)
        return intent
    }

    @JvmStatic
    fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
        params.forEach {
            // The branches are tried in order: a String is caught by CharSequence, and a value
            // that is both Parcelable and Serializable is stored as Parcelable.
            when (val value = it.second) {
                // A null value is stored as a null Serializable extra, so the key exists and
                // hasExtra returns true while the getters yield null; the cast picks one putExtra
                // overload.
                null -> intent.putExtra(it.first, null as Serializable?)
                is Int -> intent.putExtra(it.first, value)
                is Long -> intent.putExtra(it.first, value)
                is CharSequence -> intent.putExtra(it.first, value)
                is Float -> intent.putExtra(it.first, value)
                is Double -> intent.putExtra(it.first, value)
                is Char -> intent.putExtra(it.first, value)
                is Short -> intent.putExtra(it.first, value)
                is Boolean -> intent.putExtra(it.first, value)
                is Bundle -> intent.putExtra(it.first, value)
                is Parcelable -> intent.putExtra(it.first, value)
                is Serializable -> intent.putExtra(it.first, value)
                else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
            }
        }
    }
}
