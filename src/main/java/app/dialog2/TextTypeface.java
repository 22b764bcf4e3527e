/*
 * Declares four typeface constants, and FontStyleMappings keys its table by their ordinals.
 */
package app.dialog2;

public enum TextTypeface {
    BOLD,
    BOLD_ITALIC,
    ITALIC,
    NORMAL
}
