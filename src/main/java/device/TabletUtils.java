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

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height left to the app's content: the screen less the status bar. */
    public static int getClientHeight(Context context) {
        return getScreenHeight(context) - getStatusBarHeight(context);
    }
}
