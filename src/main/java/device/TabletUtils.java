package device;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells tablets from phones by the screen size class.
 */
public final class TabletUtils {
    private TabletUtils() {
    }

    /** True for a large or extra large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
