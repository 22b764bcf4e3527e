/*
 * Glide request listener for the image described by ApplicationActivity.daVodResultItem in the VOD
 * player fragment. A failed load hides the item layout and reports the error URL through the
 * fragment's playerDaListener. A successful load reports the impression tracking URL and shows the
 * line image.
 */
package app.player

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kr.co.lanvetec.app.ApplicationActivity

class DaImageLoadListener(val playerVodFragment: PlayerVodFragment): RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?,
                              model: Any,
                              target: Target<Drawable>,
                              isFirstResource: Boolean): Boolean {
        playerVodFragment.binding!!.playerDaItemLayout.visibility= View.GONE
        // String concatenation with a nullable exception appends its toString(), or the text
        // "null" when Glide passes no exception.
        var errUrl = ApplicationActivity.daVodResultItem.error.url + e
        playerVodFragment!!.playerDaListener!!.connectServerDa(errUrl)
        // Returning false, as in onResourceReady, leaves the event unconsumed so Glide still runs
        // the target's own failure or success handling.
        return false
    }

    override fun onResourceReady(resource: Drawable?,
                                 model: Any,
                                 target: Target<Drawable>,
                                 dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        var impUrl = ApplicationActivity.daVodResultItem.impression.tracking
        playerVodFragment.playerDaListener!!.connectServerDa(impUrl)
        playerVodFragment.binding!!.playerVodLineImage.visibility= View.VISIBLE
        return false
    }
}
