/*
 * Four search tabs; the click handler sets only the first three.
 */
package app.search;

public enum SearchTab {
	TOTAL,
	LIVE,
	VOD_RECENT,
	VOD_POPULAR
}
