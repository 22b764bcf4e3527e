/*
 * Picks out error responses whose status code a SystemErrorSource counts as a system error, so
 * callers can handle those apart from ordinary failures. Both getSystemError overloads pass the
 * code to the source to decide.
 */
package net.lanvetec.presentation.common

import app.network.response.ErrorBody
import app.network.response.ApiError as ErrorResponse
import app.network.response.NetworkResponse

object ApiErrorUtils {

    fun getSystemError(
        source: SystemErrorSource,
        vararg resultList: NetworkResponse<Any?, ErrorBody>?,
    ): ErrorResponse<ErrorBody>? {
        // Checks the responses in argument order and returns the first match. Null entries and
        // non-error responses fail the is check and are skipped. An empty list returns null.
        for (result in resultList) {
            // A missing code is passed on as -1.
            if (result is ErrorResponse && source.isSystemError(result.code ?: -1)) {
                return result
            }
        }
        return null
    }

    fun getSystemError(source: SystemErrorSource, result: NetworkResponse<Any?, ErrorBody>?): ErrorResponse<ErrorBody>? =
        if (result is ErrorResponse && source.isSystemError(result.code ?: -1)) result else null

    // Responses with code 401, 403 or 418 count as system errors.
    fun isSystemError(source: SystemErrorSource, code: Int): Boolean =
        code == 401 || code == 403 || code == 418
}
