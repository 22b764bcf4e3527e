/*
 * Stateless SearchMarker; INSTANCE is the one shared value.
 */
package app.search;

import search.SearchMarker;

public final class EmptySearchResult implements SearchMarker {

    public static final EmptySearchResult INSTANCE = new EmptySearchResult();

    public EmptySearchResult() {
    }
}
