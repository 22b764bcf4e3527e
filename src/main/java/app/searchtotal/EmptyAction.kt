/*
 * A stateless no-op callback for any slot that takes () -> Unit.
 */
package app.searchtotal

object EmptyAction: () -> Unit
{
    override fun invoke() { }
}
