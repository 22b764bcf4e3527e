package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Soft keyboard helpers for the chat input. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Sets the window's soft input mode of the activity behind the context (nothing for other contexts). */
    public static void setSoftInputMode(Context context, int softInputMode) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            ((Activity) c).getWindow().setSoftInputMode(softInputMode);
        }
    }
}
