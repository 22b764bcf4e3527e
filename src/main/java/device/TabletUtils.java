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
}
