/*
 * Builds SendBirdException values with fixed numeric codes; paramIsNull goes through
 * invalidParams, so a null parameter reports the same code as any other invalid parameter.
 */
package com.sendbird.android

object ErrorFactory {
    fun invalidParams(msg: String): SendBirdException =
        SendBirdException(msg, 800110)

    fun malformedData(msg: String): SendBirdException =
        SendBirdException(msg, 800130)

    fun paramIsNull(paramName: String): SendBirdException = invalidParams("parameter $paramName should not be null")

    fun queryInProgress(): SendBirdException = SendBirdException("Query in progress.", 800170)
}
