package text;

/**
 * String building for request URLs and info lines: each form appends its parts in order to the
 * given builder (or to a new one) and returns the text.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String concatTwo(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concatThree(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String concatTwo(String a, String b) {
        return concatTwo(new StringBuilder(), a, b);
    }

    public static String concatThree(String a, String b, String c) {
        return concatThree(new StringBuilder(), a, b, c);
    }

    public static String build(StringBuilder sb, String a, String b, String c) {
        return concatThree(sb, a, b, c);
    }

    public static String buildUrl(StringBuilder sb, String a, String b) {
        return concatTwo(sb, a, b);
    }

    public static String buildUrlWithPath(StringBuilder sb, String a, String b, String c) {
        return concatThree(sb, a, b, c);
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return concatThree(sb, a, b, c);
    }

    public static String concat(String a, String b, String c) {
        return concatThree(new StringBuilder(), a, b, c);
    }

    public static String concat(String a, Object b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String r(StringBuilder sb, String a, String b, String c) {
        return concatThree(sb, a, b, c);
    }

    /** "league|" + "round" + "|": the part, then the separator for the next one. */
    public static String joinParts(String info, String part, String separator) {
        return info + part + separator;
    }

    public static String appendDate(String info, String date) {
        return info + date;
    }

    public static String appendIndex(String path, int index) {
        return path + index;
    }

    /** Appends the two parts to the builder and returns its text. */
    public static String build(StringBuilder builder, String part1, String part2) {
        return builder.append(part1).append(part2).toString();
    }

    /** Appends the three parts to the builder and returns its text. */
    public static String appendAll(StringBuilder builder, String part1, String part2, String part3) {
        return builder.append(part1).append(part2).append(part3).toString();
    }

    public static String append(String text, String tail) {
        return text + tail;
    }

    /** text followed by value's string form (as string concatenation writes it, "null" for null). */
    public static String concatenate(String text, Object value) {
        return text + value;
    }

    /** A new builder holding text followed by param, for more parts to be appended. */
    public static StringBuilder appendParam(String text, String param) {
        return new StringBuilder().append(text).append(param);
    }

    /** Same as build: appends the two parts to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String part1, String part2) {
        return build(builder, part1, part2);
    }
}
