/*
 * Changes visibility through post, and skips posting when the view already has that visibility.
 */
package com.bitmovin.player.ui.web.bridge

import android.view.View

internal fun View.setVisible() {
    if (visibility == View.VISIBLE) return
    post { visibility = View.VISIBLE }
}

internal fun View.setInvisible() {
    if (visibility == View.INVISIBLE) return
    post { visibility = View.INVISIBLE }
}
