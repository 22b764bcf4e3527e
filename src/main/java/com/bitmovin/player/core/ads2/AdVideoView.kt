/*
 * Shows the ad player's video in a black frame layout that keeps the video's aspect ratio and is
 * attached to a parent view group that can be replaced. The ad player renders into an inner
 * SurfaceView. A first rendered frame, a resume or a playing callback makes the layout visible and
 * turns the parent black, while completed ads hide the layout and make the parent transparent.
 * Video size changes update the aspect ratio. Construction registers the listeners and attaches to
 * the first parent, and dispose undoes both.
 */
package com.bitmovin.player.core.ads2

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.AspectRatioFrameLayout
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ads.AdAwarePlayer

internal class AdVideoView(
    context: Context,
    private val videoAdPlayer: AdAwarePlayer,
    private var adViewGroup: ViewGroup?,
) : AdViewObserver, Disposable {

    private val adLayout: AspectRatioFrameLayout = AspectRatioFrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )
        // Hidden until the ad player reports a first frame, a resume or playing, so no empty black
        // box covers the content.
        visibility = View.INVISIBLE
        setBackgroundColor(Color.BLACK)
    }

    private val surfaceView: SurfaceView = SurfaceView(context).apply {
        visibility = View.VISIBLE
        // Draws this surface above an ordinary SurfaceView in the window while keeping it below
        // the window itself, so the ad video shows over one that lies beneath it.
        setZOrderMediaOverlay(true)
    }

    private val adPlayerListener = object : AdPlaybackObserver {
        override fun onResumed(time: Double) {
            setAdVisible()
        }

        override fun onAdsCompleted() {
            // Completed ads hide the ad layout, handing the screen back to the content.
            setAdVisible(false)
        }

        override fun onPlaying(time: Double) {
            setAdVisible()
        }
    }

    init {
        adLayout.addView(surfaceView)
        // Handing over the holder makes the ad player render into this view's surface.
        videoAdPlayer.setSurface(surfaceView.holder)
        videoAdPlayer.addAdPlayerCallback(adPlayerListener)
        videoAdPlayer.on(PlayerEvent.RenderFirstFrame::class, ::onAdPlayerRenderFirstFrame)
        videoAdPlayer.on(PlayerEvent.VideoSizeChanged::class, ::onAdPlayerVideoSizeChanged)

        // With a null parent the layout stays detached until onViewChanged is called with a view
        // group.
        onViewChanged(adViewGroup)
    }

    private fun onAdPlayerRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        setAdVisible()
    }

    private fun onAdPlayerVideoSizeChanged(event: PlayerEvent.VideoSizeChanged) {
        adLayout.setAspectRatio(event.aspectRatio)
    }

    override fun onViewChanged(viewGroup: ViewGroup?) {
        // The old parent is made transparent and the layout removed from it before the new parent
        // is stored, because Android rejects adding a view that still has a parent.
        adViewGroup?.setBackgroundColor(Color.TRANSPARENT)
        adViewGroup?.removeView(adLayout)
        adViewGroup = viewGroup
        viewGroup?.addView(adLayout)
    }

    /**
     * Defaults to showing the ad; only onAdsCompleted passes false.
     */
    private fun setAdVisible(visible: Boolean = true) {
        // Posted to the ad layout so that the visibility changes run on the UI thread.
        adLayout.post {
            if (visible) {
                adViewGroup?.setBackgroundColor(Color.BLACK)
                adLayout.visibility = View.VISIBLE
                surfaceView.visibility = View.VISIBLE
            } else {
                adViewGroup?.setBackgroundColor(Color.TRANSPARENT)
                adLayout.visibility = View.INVISIBLE
                surfaceView.visibility = View.INVISIBLE
            }
        }
    }

    override fun dispose() {
        videoAdPlayer.removeAdPlayerCallback(adPlayerListener)
        videoAdPlayer.off(::onAdPlayerRenderFirstFrame)
        videoAdPlayer.off(::onAdPlayerVideoSizeChanged)
        // Passing null detaches the layout from its current parent and clears that parent's black
        // background.
        onViewChanged(null)
        adLayout.removeAllViews()
    }
}
