/*
 * Parses strings into an Android Uri or a java.net.URL; URL throws MalformedURLException.
 */
package com.bitmovin.player.core.factories2

import android.net.Uri
import java.net.URL

fun String.toUri(): Uri = Uri.parse(this)

fun String.toUrl(): URL = URL(this)
