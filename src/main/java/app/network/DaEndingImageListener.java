/*
 * Reports the outcome of a Glide image load to NoticeDaEndingActivity.connectServerDa. On failure
 * it sends the error URL from ApplicationActivity.daEndingPopupResultItem, and on success it sends
 * that item's impression tracking URL.
 */
package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeDaEndingActivity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DaEndingImageListener implements RequestListener {

    public final NoticeDaEndingActivity activity;

    public DaEndingImageListener(NoticeDaEndingActivity noticeDaEndingActivity) {
        this.activity = noticeDaEndingActivity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target target, boolean z) {
        String str = ApplicationActivity.daEndingPopupResultItem.getError().getUrl() + e.toString();
        int i = NoticeDaEndingActivity.resultCancelCode;
        activity.connectServerDa(str);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object anything, Target target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady((Drawable) resource, anything, target, dataSource, isFirstResource);
    }

    /**
     * Returning false leaves Glide to deliver the drawable to its target as usual, so this
     * listener only reports the load.
     */
    public boolean onResourceReady(Drawable drawable, Object anything, Target target, DataSource dataSource, boolean isFirstResource) {
        String tracking = ApplicationActivity.daEndingPopupResultItem.getImpression().getTracking();
        int i = NoticeDaEndingActivity.resultCancelCode;
        activity.connectServerDa(tracking);
        return false;
    }
}
