/*
 * Ignores the Int argument and passes the stored ApiError to the handler.
 */
package net.lanvetec.presentation.common

public class ForwardIntActionOne(
    private val handler: (ApiError) -> Unit,
    private val state: ApiError,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) = handler.invoke(state)
}
