package app.network3

/** The network preferences (cookies, language, free strings), kept in their own file. */
interface NetworkPreference {
    fun clearAllData()

    fun getCookies(key: String): Set<String>?

    fun getString(key: String, defaultValue: String): String

    fun getLanguageLocale(): String

    fun saveString(key: String, value: String)

    fun setCookies(cookies: HashSet<String?>)

    fun setLanguageLocale(value: String)
}
