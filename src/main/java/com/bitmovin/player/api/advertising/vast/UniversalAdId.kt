package com.bitmovin.player.api.advertising.vast

/** The VAST UniversalAdId of a creative: the registry and the id's value in it. */
class UniversalAdId(val idRegistry: String?, idValue: String?) {
    val value: String? = idValue

    override fun equals(other: Any?): Boolean =
        other is UniversalAdId && idRegistry == other.idRegistry && value == other.value

    override fun hashCode(): Int = (idRegistry?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
}
