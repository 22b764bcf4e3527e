/*
 * Fourteen playback option constants, grouped by name prefix into resolution, device, ad-free,
 * chat and watch scopes.
 */
package app.model2;

public enum PlaybackOption {
    RESOLUTION_540P,
    RESOLUTION_720P,
    RESOLUTION_1080P,
    DEVICE_PC,
    DEVICE_MOBILE,
    DEVICE_SMART_TV,
    AD_FREE_LIVE,
    AD_FREE_VOD,
    AD_FREE_CHANNEL,
    CHAT_LIVE,
    CHAT_VOD,
    WATCH_LIVE,
    WATCH_VOD,
    WATCH_CHANNEL
}
