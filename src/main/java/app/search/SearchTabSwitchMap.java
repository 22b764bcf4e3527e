/*
 * Fills a table indexed by SearchTab ordinal with case numbers 1 to 4, so LIVE, ordinal 1, maps to
 * 2.
 */
package app.search;

// Maps SearchTab constants to switch case numbers
public abstract class SearchTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchTab.values().length];
        // Each constant has its own catch, so a constant missing at run time leaves its slot at 0
        // while the others are still filled.
        try {
            mapping[SearchTab.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchTab.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchTab.VOD_RECENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchTab.VOD_POPULAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
