/*
 * Supplies the search view model's fully qualified class name as a string.
 */
package app.search;

public abstract class SearchViewModelClassName {
    public static String provide() {
        return "net.lanvetec.presentation.search.SearchViewModel";
    }
}
