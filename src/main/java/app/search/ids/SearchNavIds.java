/*
 * Holds one int constant, nav_search, for the search navigation id.
 */
package app.search.ids;

public abstract class SearchNavIds {
    public static final int nav_search = 2131820544;
}
