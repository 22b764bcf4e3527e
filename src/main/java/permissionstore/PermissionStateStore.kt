package permissionstore

import android.content.Context

/**
 * Remembers, per permission, that the user has already denied it once, so a second denial can be
 * told from a first one.
 */
object PermissionStateStore {
    private const val PREF_NAME = "permission_state"

    private fun prefs(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isAlreadyDenied(context: Context, permissions: List<String>): Boolean =
        permissions.any { prefs(context).getBoolean(it, false) }

    fun setAlreadyDenied(context: Context, permissions: List<String>) {
        val editor = prefs(context).edit()
        permissions.forEach { editor.putBoolean(it, true) }
        editor.apply()
    }

    fun removeState(context: Context, permissions: List<String>) {
        val editor = prefs(context).edit()
        permissions.forEach { editor.remove(it) }
        editor.apply()
    }
}
