/*
 * Whether the IMA ad UI is shown; ImaConfig defaults to Ima.
 */
package com.bitmovin.player.api.advertising.ima

enum class ImaUiType {
    Ima,
    Disabled,
}
