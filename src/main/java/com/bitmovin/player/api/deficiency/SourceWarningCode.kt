/*
 * Source warning codes in bands: 2000–2004 for general, filtering and format problems, 2100–2104
 * for subtitle, thumbnail and metadata failures, and 2200 for DRM security-level enforcement.
 */
package com.bitmovin.player.api.deficiency

enum class SourceWarningCode(override val value: Int) : WarningCode {
    General(2000),
    IncorrectApiUsage(2001),
    FeatureContextuallyUnsupported(2002),
    MediaFiltered(2003),
    UnsupportedCodecOrFormat(2004),
    SubtitleLoadingFailed(2100),
    SubtitleParsingFailed(2101),
    ThumbnailLoadingFailed(2102),
    ThumbnailParsingFailed(2103),
    MetadataParsingFailed(2104),
    DrmSecurityLevelEnforcementFailed(2200),
    ;
}
