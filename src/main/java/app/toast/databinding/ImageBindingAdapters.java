package app.toast.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image binding adapter: loads url into the view with Glide. placeholder (or, when null,
 * placeholderRes) shows while loading and when the url is empty; errorRes shows on failure;
 * a non-zero radius is not applied here (the view's own shape clips it). 0 means "none".
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadUrlAsync(ImageView view, String url, Drawable placeholder,
            int placeholderRes, int errorRes, int radius) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        } else if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            request = request.error(errorRes);
        }
        request.into(view);
    }
}
