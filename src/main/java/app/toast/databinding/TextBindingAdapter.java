package app.toast.databinding;

import android.widget.TextView;

/** Text binding adapter: sets the bound text; null shows no text. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
