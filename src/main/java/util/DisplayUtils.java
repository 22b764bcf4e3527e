package util;

import android.content.Context;

/** Display unit conversions. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dipToPixel(Context context, float dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
