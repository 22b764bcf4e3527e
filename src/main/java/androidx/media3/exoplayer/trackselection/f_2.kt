/*
 * Adapts one set of untyped constructor arguments to two callback roles, track-selection creation
 * and permission-result handling, by casting the same fields differently in each method.
 */
package androidx.media3.exoplayer.trackselection

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import callback.ResultCallback
import media.TrackGroup
import permission.PermissionRequester

/**
 * Field meaning depends on use: create treats owner as ExtensibleTrackSelector, host as k_2 and argument as e_2, while
 * onActivityResult treats owner as PermissionRequester and argument as ResultCallback.
 */
class f_2(val owner: Any, val host: Any, val flag: Boolean, val argument: Any, val selector: Int) :
    r_2, ActivityResultCallback<Any?> {

    override fun create(mappedTrackIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<*> {
        val trackSelector = owner as ExtensibleTrackSelector
        // Builds the list for one track group through h_2.createForTrackGroup. It passes a lambda
        // that forwards each format info, together with the selector, to
        // ExtensibleTrackSelector.a, plus the audio codec priorities for the argument's source id.
        return h_2.createForTrackGroup(mappedTrackIndex, trackGroup, host as k_2,
            formatSupports, flag,
            { formatInfo -> ExtensibleTrackSelector.a(trackSelector, formatInfo) },
            trackSelector.getAudioCodecPriorities((argument as e_2).getSourceId()))
    }

    override fun onActivityResult(callbackRef: Any?) {
        // Selector 1 expects host to be a ComponentActivity. Any other selector expects a Fragment
        // and resolves its activity with requireActivity, which throws IllegalStateException if
        // the fragment is not attached. The map cast is unchecked, and a field of the wrong type
        // throws ClassCastException at its cast.
        if (selector == 1) {
            owner as PermissionRequester
            host as ComponentActivity
            argument as ResultCallback
            callbackRef as Map<String, Boolean>
            owner.onCommonResultAfterSystemDialog(host, callbackRef, flag, argument)
        } else {
            owner as PermissionRequester
            host as Fragment
            argument as ResultCallback
            callbackRef as Map<String, Boolean>
            owner.onCommonResultAfterSystemDialog(host.requireActivity(), callbackRef, flag, argument)
        }
    }

}
