package com.bitmovin.player.api.offline

import android.os.Parcelable

/**
 * Maps the key of a resource to the identifier its downloaded copy is stored under.
 */
interface ResourceIdentifierCallback : Parcelable {
    fun resolveIdentifier(key: String): String
}
