/*
 * Glide listener for the splash image that reports the outcome to
 * SplashActivity.connectServerDaSplash2. On failure it sends the error URL from daResult with the
 * exception text appended, and on success it sends the impression tracking value.
 */
package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kr.co.lanvetec.app.SplashActivity;

public final class SplashImageListener implements RequestListener<Drawable> {
    public final SplashActivity activity;

    public SplashImageListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean z) {
        SplashActivity splashActivity = this.activity;
        // The exception text is added straight after the error URL, with no separator.
        SplashActivity.connectServerDaSplash2(splashActivity, splashActivity.daResult.getError().getUrl() + glideException.toString());
        // False lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
        SplashActivity splashActivity = this.activity;
        SplashActivity.connectServerDaSplash2(splashActivity, splashActivity.daResult.getImpression().getTracking());
        // False lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
