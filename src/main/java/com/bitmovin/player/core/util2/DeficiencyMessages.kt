/*
 * Resolves deficiency codes to localized message text. Two maps keyed by the numeric code value,
 * one for errors and one for warnings, lead to string resource IDs. The resource string is then
 * loaded from the Context and its indexed placeholders are filled in. Both reporter classes call
 * getMessage, and any code that is not mapped yields an empty string instead of an exception.
 */
package com.bitmovin.player.core.util2

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningCode
import com.bitmovin.player.core.R

/**
 * Both maps are filled when the object initializes, before getMessage can run, so the lookups
 * never see them empty.
 */
internal object DeficiencyMessages {
    /**
     * A replacement list of any length is accepted; it is turned into a List and applied by index.
     */
    fun getMessage(context: Context, deficiencyCode: DeficiencyCode, vararg replacements: String): String {
        // The lookup uses only the Int value, so codes from the player, source and offline
        // families meet in one map. If two entries share a value, mapOf keeps the one written
        // last.
        val resourceId = when (deficiencyCode) {
            is ErrorCode -> errorResources[deficiencyCode.value]
            is WarningCode -> warningResources[deficiencyCode.value]
            else -> null
        }

        // Only a mapped resource ID reaches Context.getString, so unknown codes never trigger a
        // resource lookup.
        if (resourceId != null) {
            return formatMessage(context, resourceId, replacements.toList())
        }

        // Covers codes that are neither ErrorCode nor WarningCode, and mapped types whose value
        // has no entry.
        return ""
    }

    // Replaces each "{{index}}" placeholder with the replacement at that index
    private fun formatMessage(context: Context, resourceId: Int, replacements: List<String>): String {
        // getString throws Resources.NotFoundException if the ID does not resolve in this Context.
        var message = context.getString(resourceId)
        // Example: the template "Failed {{0}} at {{1}}" with ["load", "start"] becomes "Failed
        // load at start". Extra replacements change nothing, and a missing one leaves its
        // placeholder as literal text. The replacements run in order, so a value holding "{{1}}"
        // that is inserted at index 0 is itself replaced at step 1.
        replacements.forEachIndexed { index, replacement ->
            message = message.replace("{{$index}}", replacement)
        }
        // Every occurrence of a placeholder is replaced, not only the first.
        return message
    }

    /**
     * Maps each error code to a translatable string resource ID.
     */
    private val errorResources: Map<Int, Int> = mapOf(
        // Player errors
        PlayerErrorCode.General.value to R.string.player_general_error,
        PlayerErrorCode.LicenseKeyNotFound.value to R.string.license_key_not_found,
        PlayerErrorCode.LicenseAuthenticationFailed.value to R.string.license_authentication_failed,

        // Source errors
        SourceErrorCode.General.value to R.string.source_general_error,
        SourceErrorCode.DrmGeneral.value to R.string.drm_general,
        SourceErrorCode.DrmUnsupported.value to R.string.drm_unsupported,
        SourceErrorCode.DrmRequestFailed.value to R.string.drm_request_failed,
        SourceErrorCode.DrmKeyExpired.value to R.string.drm_key_expired,

        // Offline errors
        OfflineErrorCode.General.value to R.string.offline_general_error,
        OfflineErrorCode.DownloadFailed.value to R.string.offline_download_failed,
        OfflineErrorCode.InsufficientStorage.value to R.string.offline_insufficient_storage,
        OfflineErrorCode.FileAccessDenied.value to R.string.file_access_denied,
        OfflineErrorCode.FolderLocked.value to R.string.folder_locked,
        OfflineErrorCode.DeadLock.value to R.string.dead_lock,
        OfflineErrorCode.NoOptionsAvailable.value to R.string.no_options_available,
        OfflineErrorCode.DrmGeneral.value to R.string.drm_general,
        OfflineErrorCode.DrmUnsupported.value to R.string.drm_unsupported,
    )

    /**
     * Maps each warning code to a translatable string resource ID.
     */
    private val warningResources: Map<Int, Int> = mapOf(
        // Player warnings
        PlayerWarningCode.General.value to R.string.player_general_warning,

        // Source warnings
        SourceWarningCode.UnsupportedCodecOrFormat.value to R.string.unsupported_codec_or_format,
        SourceWarningCode.ThumbnailLoadingFailed.value to R.string.thumbnail_loading_failed,
        SourceWarningCode.ThumbnailParsingFailed.value to R.string.thumbnail_parsing_failed,
        SourceWarningCode.SubtitleLoadingFailed.value to R.string.subtitle_parsing_failed,
        SourceWarningCode.SubtitleParsingFailed.value to R.string.subtitle_parsing_failed,
        SourceWarningCode.MetadataParsingFailed.value to R.string.metadata_parsing_failed,
        SourceWarningCode.DrmSecurityLevelEnforcementFailed.value to R.string.drm_security_level_enforcement_failed,

        // Offline warnings
        OfflineWarningCode.General.value to R.string.offline_general_warning,
    )
}
