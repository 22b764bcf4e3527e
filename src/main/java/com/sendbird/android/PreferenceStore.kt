/*
 * Reads and writes single keys in a private preferences file, fetching the file through the app's
 * global instance on every access. Missing keys read as an empty string, 0 or false.
 */
package com.sendbird.android

import android.content.Context
import android.content.SharedPreferences
import kr.co.lanvetec.app.GlobalApplication

/** The chat SDK's own preferences (the channel sync's tokens and flags), in the app's shared preferences file "chat_sdk". */
internal object PreferenceStore {
    private val prefs: SharedPreferences
        get() = GlobalApplication.instance.getSharedPreferences("chat_sdk", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /**
     * apply makes a write visible to reads here at once but saves it to disk in the background, so
     * it may be lost if the process ends first.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
