/*
 * Static entry point returning a new DependencyCreator on every create().
 */
package com.bitmovin.player.core.factories2

internal object IntentFactory {
    @JvmStatic
    fun create() = DependencyCreator()
}
