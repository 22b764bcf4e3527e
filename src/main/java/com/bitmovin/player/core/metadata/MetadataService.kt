package com.bitmovin.player.core.metadata

import com.bitmovin.player.base.internal.Disposable

/**
 * Turns the player's metadata into events until disposed.
 */
internal interface MetadataService : Disposable
