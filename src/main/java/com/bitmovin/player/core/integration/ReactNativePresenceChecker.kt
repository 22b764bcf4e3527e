package com.bitmovin.player.core.integration

/**
 * Utility class to check whether React Native classes are available in the runtime.
 */
internal object ReactNativePresenceChecker {

    /**
     * Checks if the React Native library's RNPlayerView is available.
     */
    fun isReactNativePlayerViewAvailable() = runCatching {
        // Class.forName throws when the class is absent, which runCatching turns into false.
        Class.forName("com.bitmovin.player.reactnative.RNPlayerView")
    }.isSuccess

    /**
     * Checks if the React Native library's ReactRootView is available.
     */
    fun isReactRootViewAvailable() = runCatching {
        // Looked up by name so the check works without React Native on the classpath.
        Class.forName("com.facebook.react.ReactRootView")
    }.isSuccess
}
