package app.network;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeDaEndingActivity;

import loader.ImageLoadListener;
import targets.ImageTarget;
import sources.DataSource;

public final class DaEndingImageListener implements ImageLoadListener {

    public final NoticeDaEndingActivity activity;

    public DaEndingImageListener(NoticeDaEndingActivity noticeDaEndingActivity) {
        this.activity = noticeDaEndingActivity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, ImageTarget target, boolean z) {
        String str = ApplicationActivity.daEndingPopupResultItem.getError().getUrl() + e.toString();
        int i = NoticeDaEndingActivity.resultCancelCode;
        activity.connectServerDa(str);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object anything, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady((Drawable) resource, anything, target, dataSource, isFirstResource);
    }

    public boolean onResourceReady(Drawable drawable, Object anything, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        String tracking = ApplicationActivity.daEndingPopupResultItem.getImpression().getTracking();
        int i = NoticeDaEndingActivity.resultCancelCode;
        activity.connectServerDa(tracking);
        return false;
    }
}
