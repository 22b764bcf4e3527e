package l7

/**
 * A completion callback, written from its one implementer (app.network.ResponseHandler2).
 */
interface k0_2 {
    fun onCompleted(success: Boolean)
}
