package app.network

/**
 * Keeps the last URL saved, written from its one caller (app.network.ResponseHandler2, which saves
 * its path when a completion succeeds).
 */
object CallbackUrlStore {
    @Volatile
    var lastSaved: String? = null
        private set

    @JvmStatic
    fun save(url: String) {
        lastSaved = url
    }
}
