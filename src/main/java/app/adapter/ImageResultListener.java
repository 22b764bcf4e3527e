/*
 * Glide request listener for a home-screen image. When a load fails, it passes a
 * DelayedHideRunnable built with the holder and the value 1 to the activity's runOnUiThread.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageResultListener implements RequestListener<Drawable> {

    public final HomeAdapter parent;
    public final HomeItemViewHolder listener;

    public ImageResultListener(HomeAdapter parent, HomeItemViewHolder listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, boolean isFirstResource) {
        parent.activity.runOnUiThread(new DelayedHideRunnable(listener, 1));
        // Returning false lets Glide go on handling the failure itself, for example by applying an
        // error placeholder to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
