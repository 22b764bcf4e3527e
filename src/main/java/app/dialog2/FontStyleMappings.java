/*
 * Builds, once at class initialization, a table indexed by TextTypeface ordinal that gives each
 * constant a case number from 1 to 4.
 */
package app.dialog2;

public abstract class FontStyleMappings {
    // Maps TextTypeface ordinals to the case numbers used by switch statements
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's current constant count, and any slot not assigned below
        // stays 0.
        int[] mapping = new int[TextTypeface.values().length];
        try {
            // Case numbers do not follow declaration order: NORMAL, ordinal 3, gets 2. Each store
            // has its own try, so a NoSuchFieldError on one constant leaves the other entries
            // filled.
            mapping[TextTypeface.BOLD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TextTypeface.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TextTypeface.BOLD_ITALIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TextTypeface.ITALIC.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
