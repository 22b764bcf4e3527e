/*
 * Three scan positions: at the beginning, in the middle, or after a dot.
 */
package app.tokens;

public enum ScanState {
	BEGINNING,
	MIDDLE,
	AFTER_DOT
}
