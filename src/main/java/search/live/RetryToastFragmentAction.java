package search.live;

/**
 * Key of the live search view model in the Hilt view-model map (SearchKeywordFactory reads it).
 */
public abstract class RetryToastFragmentAction {
    public static String provide() {
        return "net.lanvetec.presentation.search.live.SearchLiveViewModel";
    }
}
