/*
 * A subtitle cue with text, HTML or bitmap content and media3-style layout values. Its dimensions
 * default to DIMEN_UNSET. Each nested enum maps an Int constant to an entry through fromValue and
 * falls back to its first entry for ints it does not know.
 */
package com.bitmovin.player.api.media.subtitle

import android.graphics.Bitmap
import android.net.Uri
import android.text.Layout

/**
 * A subtitle cue shown from start to end (seconds); line/position/size follow the media3 Cue
 * conventions.
 */
data class Cue @JvmOverloads constructor(
    val start: Double,
    val end: Double,
    val text: String? = null,
    val html: String? = null,
    val image: Bitmap? = null,
    val textAlignment: Layout.Alignment? = null,
    val line: Float = DIMEN_UNSET,
    val lineType: LineType = LineType.LineTypeFraction,
    val lineAnchor: AnchorType = AnchorType.AnchorTypeStart,
    val fractionalPosition: Float = DIMEN_UNSET,
    val positionAnchor: AnchorType = AnchorType.AnchorTypeStart,
    val size: Float = DIMEN_UNSET,
    val height: Float = DIMEN_UNSET,
    val windowColorSet: Boolean = false,
    val windowColor: Int = 0,
    val verticalType: VerticalType = VerticalType.VerticalTypeNone,
) {
    /**
     * Returns null for every cue; picture content is held in image.
     */
    val uri: Uri? get() = null
    /**
     * width, x and y are aliases for size, fractionalPosition and line, so y is in whatever units
     * lineType selects.
     */
    val width: Float get() = size
    val x: Float get() = fractionalPosition
    val y: Float get() = line

    /** Values follow media3's Cue.LINE_TYPE_* constants. */
    enum class LineType(val value: Int) {
        LineTypeFraction(0),
        LineTypeNumber(1),
        ;

        companion object {
            /**
             * Unknown values fall back, so fromValue(5) returns LineTypeFraction.
             */
            @JvmStatic
            fun fromValue(value: Int): LineType = values().firstOrNull { it.value == value } ?: LineTypeFraction
        }
    }

    /** Values follow media3's Cue.ANCHOR_TYPE_* constants. */
    enum class AnchorType(val value: Int) {
        AnchorTypeStart(0),
        AnchorTypeMiddle(1),
        AnchorTypeEnd(2),
        ;

        companion object {
            @JvmStatic
            fun fromValue(value: Int): AnchorType = values().firstOrNull { it.value == value } ?: AnchorTypeStart
        }
    }

    /** Values follow media3's Cue.VERTICAL_TYPE_* constants. */
    enum class VerticalType(val value: Int) {
        VerticalTypeNone(Int.MIN_VALUE),
        VerticalTypeRightToLeft(1),
        VerticalTypeLeftToRight(2),
        ;

        companion object {
            /**
             * VerticalTypeNone is stored as Int.MIN_VALUE, the same value as TYPE_UNSET, so
             * fromValue(TYPE_UNSET) and unknown values both give VerticalTypeNone.
             */
            @JvmStatic
            fun fromValue(value: Int): VerticalType = values().firstOrNull { it.value == value } ?: VerticalTypeNone
        }
    }

    companion object {
        /**
         * Equals -Float.MAX_VALUE and is the default for line, fractionalPosition, size and
         * height.
         */
        const val DIMEN_UNSET = -3.4028235E38f
        const val TYPE_UNSET = Int.MIN_VALUE
    }
}
