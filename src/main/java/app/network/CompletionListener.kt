package app.network

/**
 * A completion callback, written from its one implementer (app.network.ResponseHandler2).
 */
interface CompletionListener {
    fun onCompleted(success: Boolean)
}
