/*
 * The VR content kind VrConfig takes, None by default; kotlinx-serializable.
 */
package com.bitmovin.player.api.vr

import kotlinx.serialization.Serializable

@Serializable
enum class VrContentType {
    None,
    Single,
    TopAndBottom,
    SideBySide,
}
