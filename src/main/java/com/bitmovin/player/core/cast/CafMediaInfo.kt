/*
 * Converts a player source config into what a Cast receiver needs: custom data carrying DRM and
 * credential options, and media metadata with title, description and poster. A DRM config becomes
 * a CafDrmConfig whose license URL is either the config's license URL or, for ClearKey, a base64
 * data URI holding the keys as a JWK set. Custom data is serialized with the CAF JSON serializer
 * into an org.json object for the Cast SDK.
 */
package com.bitmovin.player.core.cast

import android.net.Uri
import com.bitmovin.player.api.casting.GoogleCastMediaType
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.casting.data.caf.CafDrmConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData
import com.bitmovin.player.core.drm3.ContentProtectionSystem
import com.bitmovin.player.core.factories2.encodeBase64
import com.bitmovin.player.core.factories2.toJwk
import com.bitmovin.player.core.json.JsonSerializers
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import org.json.JSONObject
import androidx.media3.common.C.CLEARKEY_UUID
import androidx.media3.common.C.PLAYREADY_UUID
import androidx.media3.common.C.WIDEVINE_UUID

/**
 * Wraps each key entry as a JWK inside a {"keys": [...]} object and base64-encodes that JSON's
 * UTF-8 bytes into an application/json data URI, so the receiver gets the keys inline rather than
 * from a license server.
 */
private fun ClearKeyConfig.toClearKeyDataUri(): String {
    val clearKeys = buildJsonArray {
        entries.forEach { entry ->
            add(entry.toJwk(""))
        }
    }

    val encodedJson = buildJsonObject {
        put("keys", clearKeys)
    }.toString().toByteArray().encodeBase64()

    return "data:application/json;base64,$encodedJson"
}

private fun DrmConfig.toCafDrmConfig(useDrmCredentials: Boolean): CafDrmConfig {
    // Only the Widevine, ClearKey and PlayReady UUIDs are mapped; any other UUID throws
    // IllegalArgumentException, which propagates out of createCustomData.
    val drmSystem = when (uuid) {
        WIDEVINE_UUID -> ContentProtectionSystem.Widevine
        CLEARKEY_UUID -> ContentProtectionSystem.Clearkey
        PLAYREADY_UUID -> ContentProtectionSystem.Playready
        else -> {
            val message = "Unknown DRM system: ${this.uuid}"
            throw IllegalArgumentException(message)
        }
    }

    val drmLicenseUrl = if (this is ClearKeyConfig) {
        toClearKeyDataUri()
    } else {
        this.licenseUrl.orEmpty()
    }

    // Null header keys are dropped and null values become empty strings; a null header map yields
    // an empty map.
    return CafDrmConfig(
        drmSystem = drmSystem,
        licenseUrl = drmLicenseUrl,
        httpRequestHeaders = httpHeaders
            ?.filterKeys { it != null }
            ?.mapValues { (_, value) -> value.orEmpty() }
            ?: emptyMap(),
        useCredentials = useDrmCredentials,
    )
}

private fun GoogleCastMediaType.toCastMediaTypeId(): Int =
    when (this) {
        GoogleCastMediaType.Generic -> MediaMetadata.MEDIA_TYPE_GENERIC
        GoogleCastMediaType.Movie -> MediaMetadata.MEDIA_TYPE_MOVIE
        GoogleCastMediaType.TvShow -> MediaMetadata.MEDIA_TYPE_TV_SHOW
        GoogleCastMediaType.MusicTrack -> MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
    }

internal fun MediaInfoCustomData?.toJsonObject(): JSONObject? {
    return this?.let { customData ->
        JSONObject(JsonSerializers.getCafJson().encodeToString(customData))
    }
}

internal val SourceConfig.sourceUrl: String
    get() = url

internal fun SourceConfig.createCustomData(
    remoteControlConfig: RemoteControlConfig,
): MediaInfoCustomData {
    // drmData is null when the source has no DRM config; the DRM credential flag comes from the
    // remote control config, and the segment and manifest flags go into the source options in that
    // order.
    val drmData = drmConfig?.toCafDrmConfig(remoteControlConfig.sendDrmLicenseRequestsWithCredentials)
    val sourceOptions = CafSourceOptions(
        remoteControlConfig.sendSegmentRequestsWithCredentials,
        remoteControlConfig.sendManifestRequestsWithCredentials,
    )

    return MediaInfoCustomData(drmData, metadata, sourceOptions)
}

internal fun SourceConfig.createMediaMetadata(contentType: GoogleCastMediaType): MediaMetadata {
    val metadata = MediaMetadata(contentType.toCastMediaTypeId())
    metadata.putString("title", title.orEmpty())
    metadata.putString("description", description.orEmpty())
    // No poster means no image.
    posterSource?.let { poster ->
        val castImage = WebImage(Uri.parse(poster))
        metadata.addImage(castImage)
    }

    return metadata
}
