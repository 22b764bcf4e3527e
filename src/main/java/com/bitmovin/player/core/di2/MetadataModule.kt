/*
 * Supplies an AdManager slot that is always null in this module.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads3.AdManager

internal class MetadataModule {
    /** Always returns `null`. */
    fun getDrmStore(

    ): AdManager? = null
}
