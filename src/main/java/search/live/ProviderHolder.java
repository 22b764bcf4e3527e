/*
 * Holds the single SearchKeywordFactory instance that SearchKeywordFactory.create hands out.
 */
package search.live;

public abstract class ProviderHolder {
    public static final SearchKeywordFactory factory = new SearchKeywordFactory();
}
