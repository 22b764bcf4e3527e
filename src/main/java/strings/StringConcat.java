package strings;

/** Joins a text and a value into one string. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
