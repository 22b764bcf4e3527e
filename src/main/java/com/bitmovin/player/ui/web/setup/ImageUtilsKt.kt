/*
 * Loads a Bitmap on the IO dispatcher, downloading network URLs and opening any other string as an
 * asset path. An empty URL, or any exception while opening or decoding, yields null, and the
 * stream is closed in finally whichever branch opened it.
 */
package com.bitmovin.player.ui.web.setup

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun loadBitmap(
    assetManager: AssetManager,
    url: String,
): Bitmap? =
    withContext(Dispatchers.IO) {
        // Stops with a cancellation exception before any I/O if the calling coroutine was already
        // cancelled.
        ensureActive()
        if (url.isEmpty()) {
            return@withContext null
        }

        // Network URLs are downloaded, anything else is read from the app's assets.
        var istr: InputStream? = null
        return@withContext try {
            if (URLUtil.isNetworkUrl(url)) {
                // The connection is wrapped by Firebase performance monitoring before its stream
                // is read.
                istr = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream
                // decodeStream also returns null, without throwing, when the data is not a
                // decodable image.
                BitmapFactory.decodeStream(istr)
            } else {
                istr = assetManager.open(url)
                BitmapFactory.decodeStream(istr)
            }
        } catch (cause: Exception) {
            cause.printStackTrace()
            null
        } finally {
            istr?.close()
        }
    }
