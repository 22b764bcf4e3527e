/*
 * Keeps network settings (a cookie set, the language locale and arbitrary strings) in a private
 * SharedPreferences file. Reads go through prefs. Writes go through one Editor created at
 * construction. Most writes use apply, but clearAllData uses commit.
 */
package app.network3

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

class SharedPrefsNetworkPreference(context: Context) :
    NetworkPreference {

    private val prefs: SharedPreferences? = context.getSharedPreferences("network_pref", MODE_PRIVATE)
    private val editor: Editor? = prefs?.edit()

    override fun clearAllData() {
        editor?.clear()?.commit()
    }

    /**
     * @return the stored cookie set for [key], or null if none is stored
     */
    override fun getCookies(key: String): Set<String>? {
        return prefs?.getStringSet(key,null)
    }

    /**
     * Returns defaultValue both when the key is absent and when prefs is null.
     */
    override fun getString(key: String, defaultValue: String): String = prefs?.getString(key, defaultValue) ?: defaultValue

    /**
     * Yields "en" until setLanguageLocale has stored a value.
     */
    override fun getLanguageLocale(): String = prefs?.getString(KEY_LANGUAGE, "en") ?: "en"

    override fun saveString(key: String, value: String) {
        editor?.putString(key, value)
            ?.apply()
    }

    override fun setCookies(cookies: HashSet<String?>) {
        if (cookies.size > 0) {
            cookies.addAll(cookies)
        }
        // Cookies are always stored under KEY_COOKIES, so getCookies only reads them back when
        // called with that key.
        editor?.putStringSet(KEY_COOKIES, cookies)
        editor?.apply()
    }

    override fun setLanguageLocale(value: String) {
        editor?.putString(KEY_LANGUAGE, value)
            ?.apply()
    }

    companion object {
        const val KEY_COOKIES = "KEY_COOKIES"
        const val KEY_LANGUAGE = "language_key"
    }

}
