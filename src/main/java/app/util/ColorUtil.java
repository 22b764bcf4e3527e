package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup for the screens: a colour resource as an ARGB int for the context's theme.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
