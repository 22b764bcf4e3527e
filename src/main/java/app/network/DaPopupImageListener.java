/*
 * Glide listener for the DA popup image in NoticeDaActivity that reports the load outcome by
 * passing a URL to connectServerDa. On success it sends the impression tracking URL; on failure it
 * sends the error URL with the Glide exception text appended. Both callbacks return false, so
 * Glide still goes on to update the target itself.
 */
package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeDaActivity;

public final class DaPopupImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public final NoticeDaActivity activity;

    public DaPopupImageListener(NoticeDaActivity noticeDaActivity) {
        this.activity = noticeDaActivity;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, com.bumptech.glide.request.target.Target<Drawable> imageTarget, boolean z) {
        StringBuilder sb = new StringBuilder();
        // ApplicationActivity.daPopupResultItem must already hold the popup result before the
        // image load finishes, because both callbacks read it.
        sb.append(ApplicationActivity.daPopupResultItem.getError().getUrl());
        // The exception text is appended straight after the URL, with no separator.
        sb.append(glideException.toString());
        String sb2 = sb.toString();
        int i = NoticeDaActivity.defaultValue;
        this.activity.connectServerDa(sb2);
        // Returning false lets Glide continue its normal failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, com.bumptech.glide.request.target.Target<Drawable> imageTarget, com.bumptech.glide.load.DataSource dataSource, boolean z) {
        String tracking = ApplicationActivity.daPopupResultItem.getImpression().getTracking();
        int i = NoticeDaActivity.defaultValue;
        this.activity.connectServerDa(tracking);
        // Returning false lets Glide hand the drawable to the target as usual.
        return false;
    }
}
