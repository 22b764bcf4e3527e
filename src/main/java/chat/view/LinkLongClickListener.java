/*
 * Callback given a TextView and a string; its boolean result reports whether the long click was
 * handled.
 */
package chat.view;

import android.widget.TextView;

public interface LinkLongClickListener {
    boolean onLongClick(TextView textView, String str);
}
