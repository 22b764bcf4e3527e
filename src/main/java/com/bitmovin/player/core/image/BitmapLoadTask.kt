/*
 * Decodes a bitmap on a background thread from either a network URL or an app asset path;
 * URLUtil.isNetworkUrl decides which source is used.
 */
package com.bitmovin.player.core.image

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.webkit.URLUtil
import java.net.URL

/**
 * AsyncTask that loads a bitmap from a network URL or an asset.
 */
@Suppress("DEPRECATION")
internal abstract class BitmapLoadTask(asset: AssetManager) : AsyncTask<String, Void, Bitmap?>() {
    private val assetManager = asset

    public override fun doInBackground(vararg strings: String?): Bitmap? {
        // Only the first argument is used. If that argument is missing or null, the result is
        // null.
        val assetPath = strings[0] ?: return null

        return try {
            if (URLUtil.isNetworkUrl(assetPath)) {
                BitmapFactory.decodeStream(URL(strings[0]).openConnection().getInputStream())
            } else {
                BitmapFactory.decodeStream(assetManager.open(strings[0]!!))
            }
        } catch (e: Exception) {
            // Any failure, such as an I/O error or a missing asset, is printed and turned into a
            // null result. BitmapFactory also returns null for data it cannot decode.
            e.printStackTrace()
            null
        }
    }
}
