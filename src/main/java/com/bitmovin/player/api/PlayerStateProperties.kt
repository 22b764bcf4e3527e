package com.bitmovin.player.api

/*
 * Property forms of the player's state checks (player.isPlaying, player.isAd, ...), for Kotlin
 * callers that read them as properties; each reads the matching isX() function.
 */

val Player.isAd: Boolean get() = isAd()
val Player.isCastAvailable: Boolean get() = isCastAvailable()
val Player.isCasting: Boolean get() = isCasting()
val Player.isLive: Boolean get() = isLive()
val Player.isMuted: Boolean get() = isMuted()
val Player.isPaused: Boolean get() = isPaused()
val Player.isPlaying: Boolean get() = isPlaying()
val Player.isStalled: Boolean get() = isStalled()
