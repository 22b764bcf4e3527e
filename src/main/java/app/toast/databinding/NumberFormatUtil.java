/*
 * Sets a view's text to a count grouped in threes by DecimalFormat's "#,###" pattern, so 1234567
 * shows as 1,234,567 where the locale groups with commas.
 */
package app.toast.databinding;

import android.widget.TextView;

import java.text.DecimalFormat;

/** Number binding adapter: shows a count with thousands separators (12,345). */
public final class NumberFormatUtil {
    private NumberFormatUtil() {
    }

    public static void setCommaInt(TextView view, int value) {
        view.setText(new DecimalFormat("#,###").format(value));
    }

    public static void setCommaInt(TextView view, Integer value) {
        // A null count is shown as 0.
        setCommaInt(view, value == null ? 0 : value.intValue());
    }
}
