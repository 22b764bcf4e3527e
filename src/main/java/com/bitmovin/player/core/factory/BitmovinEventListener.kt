package com.bitmovin.player.core.factory

/**
 * The playback engine's own listener that ExoPlayerWrapper.addBitmovinListener/removeBitmovinListener
 * take. No caller in the tree names its callbacks, so it declares none; the wrapper only keeps the
 * registrations.
 */
interface BitmovinEventListener
