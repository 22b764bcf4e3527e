package se

/**
 * The playback engine's own listener that ExoPlayerWrapper.addBitmovinListener/removeBitmovinListener
 * take. No caller in the tree names its callbacks, so it declares none; the wrapper only keeps the
 * registrations.
 */
interface a_2
