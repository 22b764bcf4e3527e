/*
 * Holds the merged IMA settings as a value type, with equality, hash code and text form built from
 * all four fields.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.bitmovin.player.api.advertising.BeforeInitializationCallback
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType

internal class InternalImaConfig(
    val beforeInitialization: BeforeInitializationCallback?,
    val onAdsManagerAvailable: AdsManagerAvailableCallback?,
    val preferredUiElements: List<ImaUiElement>?,
    val preferredUiType: ImaUiType,
) {
    /**
     * Two configs are equal only when all four fields match; the callbacks are compared through
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also treats null and other types as unequal and smart-casts other for the
        // field checks below.
        if (other !is InternalImaConfig) return false

        if (beforeInitialization != other.beforeInitialization) return false
        if (onAdsManagerAvailable != other.onAdsManagerAvailable) return false
        if (preferredUiElements != other.preferredUiElements) return false
        if (preferredUiType != other.preferredUiType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, counting a null field as 0, so
        // equal configs hash alike.
        var result = beforeInitialization?.hashCode() ?: 0
        result = 31 * result + (onAdsManagerAvailable?.hashCode() ?: 0)
        result = 31 * result + (preferredUiElements?.hashCode() ?: 0)
        result = 31 * result + preferredUiType.hashCode()
        return result
    }

    override fun toString(): String {
        return "InternalImaConfig(beforeInitialization=$beforeInitialization, onAdsManagerAvailable=$onAdsManagerAvailable, preferredUiElements=$preferredUiElements, preferredUiType=$preferredUiType)"
    }
}
