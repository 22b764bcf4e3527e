/*
 * Single shared search-total state with no data, reached through INSTANCE.
 */
package app.searchtotal;

public final class EmptyState extends SearchTotalState {
        public static final EmptyState INSTANCE = new EmptyState();
        public EmptyState() {
            super(null);
        }
    }
