/*
 * Maps each player-level IMA UI element to the matching UiElement constant of the IMA SDK.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.google.ads.interactivemedia.v3.api.UiElement

internal fun ImaUiElement.toUiElement(): UiElement {
    return when (this) {
        ImaUiElement.AdAttribution -> UiElement.AD_ATTRIBUTION
        ImaUiElement.Countdown -> UiElement.COUNTDOWN
    }
}
