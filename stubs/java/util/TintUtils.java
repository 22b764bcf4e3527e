// Stand-in for Sendbird UIKit (not served here): its drawable helpers, tinting an icon by a color list.
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public final class TintUtils {
    private TintUtils() {
    }

    /** The drawable res, tinted by colors when they are given, else as it is. */
    public static Drawable setTintList(Context context, int res, ColorStateList colors) {
        Drawable drawable = AppCompatResources.getDrawable(context, res);
        if (drawable == null || colors == null) {
            return drawable;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
