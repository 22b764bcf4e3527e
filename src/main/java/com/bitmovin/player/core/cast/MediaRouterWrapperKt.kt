/*
 * Wraps the MediaRouter obtained for the application Context, so no Activity is held.
 */
package com.bitmovin.player.core.cast

import android.content.Context
import androidx.mediarouter.media.MediaRouter

internal fun createMediaRouterWrapper(context: Context): MediaRouterWrapper =
    DefaultMediaRouterWrapper(MediaRouter.getInstance(context.applicationContext))
