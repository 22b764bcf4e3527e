/*
 * Callback wrapper that passes each call on to the given action.
 */
package net.lanvetec.presentation.common

internal class ForwardActionTwo(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action.invoke()
}
