/*
 * Converts between pixels and dp with the system display density, rounding to the nearest int.
 */
package app.ui;

import android.content.res.Resources;

import kotlin.math.MathKt;

public abstract class DimensionUtils {
    public static final int getDp(int px) {
        // Example: 3 px at density 2.0 is 1.5, which rounds to 2.
        return MathKt.roundToInt(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int getPx(int dp) {
        return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final int getPx(float dp) {
        return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
