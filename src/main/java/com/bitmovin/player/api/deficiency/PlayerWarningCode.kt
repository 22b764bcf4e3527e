/*
 * Player-level warning codes in two bands: 1000–1005 for general API, playlist and cast problems,
 * and 1100–1104 for advertising and IMA UI problems.
 */
package com.bitmovin.player.api.deficiency

enum class PlayerWarningCode(override val value: Int) : WarningCode {
    General(1000),
    IncorrectApiUsage(1001),
    FeatureContextuallyUnsupported(1002),
    PlaylistManipulationFailed(1003),
    RemotePlaybackFailed(1004),
    CastSourceMappingFailed(1005),
    AdvertisingGeneral(1100),
    AdBreakFetchingFailed(1101),
    AdDiscarded(1102),
    DisablingImaUiFailed(1103),
    ApplyingImaUiElementPreferenceFailed(1104),
    ;
}
