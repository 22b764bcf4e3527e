/*
 * Reruns the error's retry callback, and does nothing when it is null.
 */
package net.lanvetec.presentation.common

public class RetryAction(private val error: ApiError) : () -> Unit {
    override fun invoke() {
        error.retry?.invoke()
    }
}
