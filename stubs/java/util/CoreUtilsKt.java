// Stand-in for Sendbird UIKit (not served here): its date helpers, used by the photo viewer's caption.
package util;

import android.content.Context;

import java.util.Date;

public final class CoreUtilsKt {
    private CoreUtilsKt() {
    }

    /** The date and time of a timestamp in the device's formats. */
    public static String formatTime(Context context, long timestamp) {
        Date date = new Date(timestamp);
        return android.text.format.DateFormat.getDateFormat(context).format(date) + " "
                + android.text.format.DateFormat.getTimeFormat(context).format(date);
    }
}
