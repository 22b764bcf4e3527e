/*
 * Turns track and quality selection requests, given by id, into SourceAction dispatches on the
 * store for one source. Each setter looks the id up in the current source state and returns
 * without dispatching when nothing matches. Audio and subtitle tracks are chosen from the remote
 * lists while the connection is connected or disconnecting, and from the locally available lists
 * otherwise. Quality setters map auto ids to the auto constants.
 */
package com.bitmovin.player.core.quality2

import com.bitmovin.player.core.audio3.AudioQualityService
import com.bitmovin.player.core.connection.isConnectedOrDisconnecting
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.state.activeAvailableAudioQualities
import com.bitmovin.player.core.state.activeAvailableAudioTracks
import com.bitmovin.player.core.state.activeAvailableSubtitleTracks
import com.bitmovin.player.core.state.activeAvailableVideoQualities

internal class SourceTrackSelector(private val sourceId: String, private val store: SourceStateOwner) : TrackSelectionSink {

  override fun setAudioQuality(qualityId: String) {
    // An id accepted by isAutoQuality maps to the auto constant without consulting the available
    // list; any other id must match an available quality, and a null list or unknown id ends the
    // call.
    val audioQuality = if (isAutoQuality(qualityId)) {
      AudioQualityService.AUTO_QUALITY
    } else {
      store.sourceState.activeAvailableAudioQualities
        ?.find { it.id == qualityId }
    }
      ?: return
    store.dispatch(SourceAction.SetPreferredAudioQuality(sourceId, audioQuality))
  }

  override fun setAudioTrack(trackId: String) {
    // A remote match dispatches a remote selection action, while a local match dispatches a
    // preferred-track action.
    if (store.playerState.connectionState.value.isConnectedOrDisconnecting()) {
      val remoteTrack = store.sourceState.remoteAudioTracks.value.find { it.id == trackId }
        ?: return
      store.dispatch(SourceAction.SetRemoteSelectedAudioTrack(sourceId, remoteTrack))
    } else {
      val localTrack = store.sourceState.activeAvailableAudioTracks?.find { it.id == trackId }
        ?: return
      store.dispatch(SourceAction.SetPreferredAudioTrack(sourceId, localTrack))
    }
  }

  override fun setSubtitleTrack(trackId: String?) {
    if (store.playerState.connectionState.value.isConnectedOrDisconnecting()) {
      val remoteTrack = store.sourceState.remoteSubtitleTracks.value.find { it.id == trackId }
      // A null trackId matches no track, so null is dispatched as the selection; only a non-null
      // id without a match aborts. The local branch below follows the same rule.
      if (trackId != null && remoteTrack == null) {
        return
      }
      store.dispatch(SourceAction.SetRemoteSelectedSubtitleTrack(sourceId, remoteTrack))
    } else {
      val localTrack = store.sourceState.activeAvailableSubtitleTracks.find { it.id == trackId }
      if (trackId != null && localTrack == null) {
        return
      }
      store.dispatch(SourceAction.SetSelectedSubtitleTrack(sourceId, localTrack))
    }
  }

  override fun setVideoQuality(qualityId: String) {
    val videoQuality = if (isAutoQuality(qualityId)) {
      VideoQualityProvider.AUTO_QUALITY
    } else {
      store.sourceState.activeAvailableVideoQualities
        ?.find { it.id == qualityId }
    }
      ?: return
    store.dispatch(SourceAction.SetSelectedVideoQuality(sourceId, videoQuality))
  }
}
