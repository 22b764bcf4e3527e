/*
 * Glide request listener for a media preview. when the image fails or finishes loading, it queues
 * work on the fragment's activity UI thread that acts on the progress view, with a different
 * action for each outcome. nothing is posted once the fragment is no longer active.
 */
package app.callback;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sendbird.uikit.widgets.ProgressView;

import ui.ViewActionRunnable;

public final class ImageLoadListener implements RequestListener {
    public final View progressView;
    public final MediaPreviewFragment fragment;

    public ImageLoadListener(MediaPreviewFragment fragment, ProgressView progressView) {
        this.fragment = fragment;
        this.progressView = progressView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target target, boolean isFirstResource) {
        if (fragment.isActive()) {
            fragment.getActivity().runOnUiThread(new ViewActionRunnable(3, progressView));
            // returning false leaves Glide's default handling in place, so the target still
            // receives the failure or the loaded resource. the same holds in onResourceReady.
            return false;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, @Nullable Object model, Target target, @Nullable DataSource dataSource, boolean isFirstResource) {
        if (fragment.isActive()) {
            fragment.getActivity().runOnUiThread(new app.network.MainThreadRunnable(25, this, progressView));
            return false;
        }
        return false;
    }
}
