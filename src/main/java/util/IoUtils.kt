package util

/**
 * Process-wide player setting: whether language properties of tracks are normalized
 * (TweaksConfig.languagePropertyNormalization); the player controller sets it when it is made.
 */
internal object IoUtils {
    @JvmStatic
    var normalizeLanguageCode: Boolean = true
}
