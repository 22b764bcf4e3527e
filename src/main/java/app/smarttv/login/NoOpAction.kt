/*
 * A shared function object that does nothing when invoked, for callers that need a no-op action.
 */
package app.smarttv.login

object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
