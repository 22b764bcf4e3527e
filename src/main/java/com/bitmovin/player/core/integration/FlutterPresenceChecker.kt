package com.bitmovin.player.core.integration

/**
 * Utility class to check whether Flutter classes are available in the runtime.
 */
internal object FlutterPresenceChecker {

    /**
     * Checks if the Flutter library's PlayerPlugin is available.
     */
    fun isPlayerPluginAvailable() = runCatching {
        // Class.forName throws when the class is absent, which runCatching turns into false.
        Class.forName("com.bitmovin.player.flutter.PlayerPlugin")
    }.isSuccess

    /**
     * Checks if the Flutter library's FlutterView is available.
     */
    fun isFlutterViewAvailable() = runCatching {
        // Loading the class by name avoids a compile-time dependency on the Flutter embedding.
        Class.forName("io.flutter.embedding.android.FlutterView")
    }.isSuccess
}
