/*
 * Builds a standalone coroutine scope on a given dispatcher. Each call gets its own SupervisorJob,
 * so a failing child coroutine cancels neither its siblings nor the scope. Cancelling one scope
 * also leaves other scopes alone.
 */
package com.bitmovin.player.base.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object CoroutineScopes {

    fun createScope(dispatcher: CoroutineDispatcher, name: String?): CoroutineScope =
        buildScope(dispatcher, name)

    private fun buildScope(dispatcher: CoroutineDispatcher, name: String?): CoroutineScope {
        val base = dispatcher + SupervisorJob()
        val scope =
            if (name != null) {
                base + CoroutineName(name)
            } else {
                base
            }
        return CoroutineScope(scope)
    }
}
