package app.search;

/**
 * Marker emitted to the state to trigger a reload of the search results.
 */
public final class EmptySearchResult extends MarkerBase {

    public static final EmptySearchResult INSTANCE = new EmptySearchResult();

    public EmptySearchResult() {
        super(null);
    }
}
