package com.bitmovin.player.core.offline

import android.content.Context
import androidx.media3.common.util.Util
import com.bitmovin.player.core.R

/**
 * Builds a user agent string from the application's name.
 *
 * @param context The application's context, used to determine the application's name.
 * @return A string representing the user agent.
 */
fun buildUserAgent(context: Context): String {
    return Util.getUserAgent(context, context.getString(R.string.app_name))
}
