/*
 * Reads the PlayerView styleable attributes of a view into a ConfigAttributes value, and
 * separately reads whether the player should be initialized. Both functions obtain a TypedArray
 * from the context and recycle it through use once the values are read, so the array is never
 * reused after the block. The three boolean options go through getBooleanOrNull, so an attribute
 * missing from the layout becomes null rather than a default. Callers can then tell "not set"
 * apart from an explicit false. The three string attributes are already null when absent.
 */
package com.bitmovin.player.ui.web.setup

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.core.content.res.use

import com.bitmovin.player.core.R

/**
 * Reads the player attributes from [attrs].
 *
 * @param context   the [Context] to access resources.
 * @param attrs     the attribute set of a view.
 * @param defStyle  the default style attribute.
 * @return the  [ConfigAttributes] containing the parsed attributes.
 */
fun readConfigAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
): ConfigAttributes {
    return context
        .obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0)
        .use {
            val playerUiCss =
                it.getString(R.styleable.PlayerView_style_playerUiCss)
            val playerUiJs =
                it.getString(R.styleable.PlayerView_style_playerUiJs)
            val supplementalPlayerUiCss =
                it.getString(R.styleable.PlayerView_style_supplementalPlayerUiCss)

            // Since getBooleanOrNull returns null for absent attributes, these defaults only reach
            // getBoolean when a value is present.
            val autoplay = it.getBooleanOrNull(R.styleable.PlayerView_playback_isAutoPlay, false)
            val timeshift = it.getBooleanOrNull(R.styleable.PlayerView_playback_isTimeShiftEnabled, true)
            val muted = it.getBooleanOrNull(R.styleable.PlayerView_playback_isMuted, false)

            ConfigAttributes(
                isAutoplayEnabled = autoplay,
                isTimeShiftEnabled = timeshift,
                isMuted = muted,
                playerUiCss = playerUiCss,
                playerUiJs = playerUiJs,
                supplementalPlayerUiCss = supplementalPlayerUiCss,
            )
        }
}

private fun TypedArray.getBooleanOrNull(
    index: Int,
    defValue: Boolean,
): Boolean? {
    // hasValue is checked first because getBoolean alone would return defValue for a missing
    // attribute, hiding that it was unset.
    return if (hasValue(index)) {
        getBoolean(index, defValue)
    } else {
        null
    }
}

fun isInitializeEnabled(context: Context, attrs: AttributeSet?, defStyle: Int): Boolean {
    return context.obtainStyledAttributes(attrs, R.styleable.PlayerView, defStyle, 0).use {
        // A layout that omits this attribute yields true, so the player is initialized unless the
        // XML sets it to false.
        it.getBoolean(R.styleable.PlayerView_initialize_player, true)
    }
}
