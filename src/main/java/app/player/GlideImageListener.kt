/*
 * Reports the outcome of a Glide drawable load to the server through the owner's daListener, cast
 * to DaConnector. A successful load sends the impression tracking value of
 * ApplicationActivity.daVodResultItem. A failed load first hides daLayout and then sends that
 * item's error URL.
 */
package app.player

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.player.ui.DaConnector
import kr.co.lanvetec.app.ApplicationActivity

class GlideImageListener(private val owner: PlayerChannelFragment) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean
	{
		(owner.daListener!! as DaConnector).connectServerDa(ApplicationActivity.daVodResultItem.impression.tracking)
		// Returning false lets Glide carry on and deliver the drawable to the target.
		return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean
	{
		owner.daLayout!!.visibility = View.GONE
		(owner.daListener!! as DaConnector).connectServerDa(ApplicationActivity.daVodResultItem.error.url + e)
		return false
    }
}
