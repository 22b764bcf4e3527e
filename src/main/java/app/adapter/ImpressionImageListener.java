/*
 * Glide request listener that reports image load results through the activity's connectServerDa. A
 * success sends the impression tracking value from ApplicationActivity.daHomeResultItem. A failure
 * sends the error URL with the exception text appended, then posts a DelayedHideRunnable built
 * with the holder and the value 0 to the UI thread.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kr.co.lanvetec.app.ApplicationActivity;

public final class ImpressionImageListener implements RequestListener<Drawable> {

    public final HomeAdapter parent;
    public final HomeItemViewHolder listener;

    public ImpressionImageListener(HomeAdapter parent, HomeItemViewHolder listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, boolean isFirstResource) {
        // daHomeResultItem and its error part must be set before any load fails, or this line
        // throws NullPointerException.
        parent.activity.connectServerDa(ApplicationActivity.daHomeResultItem.getError().getUrl() + e.toString());
        parent.activity.runOnUiThread(new DelayedHideRunnable(listener, 0));

        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // This runs each time Glide delivers the image, including loads served from cache, and it
        // returns false so Glide still sets the image on the target.
        parent.activity.connectServerDa(ApplicationActivity.daHomeResultItem.getImpression().getTracking());

        return false;
    }
}
