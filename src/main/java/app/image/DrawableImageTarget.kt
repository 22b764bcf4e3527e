/*
 * Glide target that shows a loaded Drawable in an ImageView and resizes the view's layout params
 * when loading finishes. The width becomes maxWidth, or the view's current width if maxWidth is
 * null. For a BitmapDrawable the height is scaled to match. The base class's ready path hands the
 * drawable to setResource for display.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(
    val imageView: ImageView,
    val maxWidth: Int? = null,
) : ImageViewTarget<Drawable>(imageView) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)

        // maxWidth wins when given; the view's own width can still be 0 if layout has not run yet.
        val width = maxWidth ?: imageView.width
        val params = imageView.layoutParams
        if (params == null) return

        params.width = width
        // Scale the height to keep the bitmap's aspect ratio at the new width
        runCatching<Unit> {
            if (resource is BitmapDrawable) {
                val bitmap = resource.bitmap
                if (bitmap != null) {
                    // For example, width 600 with a 300x200 bitmap gives ratio 2.0 and height 400.
                    val ratio = params.width.toFloat() / bitmap.width
                    params.height = (ratio * bitmap.height).toInt()
                }
            }
        }
    }

    override fun setResource(resource: Drawable?) {
        imageView.setImageDrawable(resource)
    }
}
