package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kr.co.lanvetec.app.SplashActivity;

public final class SplashImageListener implements o6.i_2 {
    public final SplashActivity activity;

    public SplashImageListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, p6.n_2 target, boolean z) {
        SplashActivity splashActivity = this.activity;
        SplashActivity.connectServerDaSplash2(splashActivity, splashActivity.daResult.getError().getUrl() + glideException.toString());
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, p6.n_2 target, v5.a_2 dataSource, boolean z) {
        return onResourceReady((Drawable) resource, model, target, dataSource, z);
    }

    public final boolean onResourceReady(Drawable resource, Object model, p6.n_2 target, v5.a_2 dataSource, boolean z) {
        SplashActivity splashActivity = this.activity;
        SplashActivity.connectServerDaSplash2(splashActivity, splashActivity.daResult.getImpression().getTracking());
        return false;
    }
}
