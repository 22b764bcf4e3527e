// Stand-in for androidx.databinding's adapters (not served here): the text binding of a TextView.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /** Sets the text only when it differs, so the cursor and spans of unchanged text stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
