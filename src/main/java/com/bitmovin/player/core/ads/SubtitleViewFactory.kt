/*
 * Creates a media3 SubtitleView sized to fill its FrameLayout parent and attaches it to the
 * player's own SubtitleView container.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.ui.SubtitleView

internal fun createSubtitleView(context: Context, attrs: AttributeSet?): SubtitleView {
    return SubtitleView(context, attrs).apply {
        // MATCH_PARENT on both axes lets cues use the whole container area.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
    }
}

internal fun com.bitmovin.player.SubtitleView.addSubtitleView(subtitleView: SubtitleView) {
    addView(subtitleView)
}
