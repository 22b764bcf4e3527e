package com.bitmovin.player.core.di2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper

/**
 * Thin wrappers over Android context services so they can be supplied as dependencies.
 */
internal class AndroidSystemModule {
    /** Returns the application asset manager. */
    fun getAssetManager(
        context: Context,
    ): AssetManager = context.assets

    /** Returns the main looper. */
    fun getMainLooper2(
        context: Context,
    ): Looper = context.mainLooper

    /** Creates a handler for the given looper. */
    fun createHandler(
        looper: Looper,
    ): Handler = Handler(looper)

    /** Returns the options [SharedPreferences]. */
    fun getSharedPreferences2(
        context: Context,
    ): SharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", Context.MODE_PRIVATE)
}
