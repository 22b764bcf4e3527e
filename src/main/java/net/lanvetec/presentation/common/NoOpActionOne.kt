/*
 * Shared callback that does nothing when invoked.
 */
package net.lanvetec.presentation.common

public object NoOpActionOne : () -> Unit {
    override fun invoke() = Unit
}
