/*
 * Keeps the list's total vertical scroll in the activity's totalScrollY. It uses that total to
 * show or hide the scroll-to-top icon, but only while liveListMoreView is visible. The icon
 * appears only in portrait with the chat layout hidden.
 */
package app.player.ui

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.player.activity.PlayerActivity

class ScrollTopListener(private val playerActivity: PlayerActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Accumulate the vertical scroll offset
        playerActivity.totalScrollY += dy
        if (playerActivity.liveListMoreView!!.visibility == View.VISIBLE) {
            // A total below 100 pixels fades the icon out. For example, scrolling 60 down and then
            // 20 up leaves 40, which hides it.
            if (playerActivity.totalScrollY < 100) {
                playerActivity.binding!!.icTop.startAnimation(playerActivity.fadeOutAnimation)
                playerActivity.binding!!.icTop.visibility = View.GONE
            } else {
                if (playerActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (playerActivity.chatLayout!!.visibility == View.GONE) {
                        playerActivity.binding!!.icTop.visibility = View.VISIBLE
                        // The animation is only assigned here and not started, unlike the
                        // fade-out, which starts at once.
                        playerActivity.binding!!.icTop.animation = playerActivity.animation
                    }
                }
            }
        }
    }

}
