package text;

/**
 * Text checks used by the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when s holds at least one character. */
    public static boolean isNotNullEmpty(CharSequence s) {
        return !isEmpty(s);
    }
}
