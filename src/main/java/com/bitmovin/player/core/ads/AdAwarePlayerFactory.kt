/*
 * Builds a player through PlayerFactory and wraps it in an AdAwarePlayer.
 */
package com.bitmovin.player.core.ads

import android.content.Context

import com.bitmovin.player.api.PlayerConfig

internal fun create(context: Context, playerConfig: PlayerConfig): AdAwarePlayer {
    return PlayerFactory.createPlayer(context, playerConfig, true).let(::AdAwarePlayer)
}
