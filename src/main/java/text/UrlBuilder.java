package text;

/**
 * String joining helpers for URLs and labels built in steps.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** Appends the two parts to the builder and returns its text. */
    public static String build(StringBuilder builder, String part1, String part2) {
        return builder.append(part1).append(part2).toString();
    }

    /** Appends the three parts to the builder and returns its text. */
    public static String appendAll(StringBuilder builder, String part1, String part2, String part3) {
        return builder.append(part1).append(part2).append(part3).toString();
    }

    public static String concat(String part1, String part2, String part3) {
        return part1 + part2 + part3;
    }

    public static String append(String text, String tail) {
        return text + tail;
    }
}
