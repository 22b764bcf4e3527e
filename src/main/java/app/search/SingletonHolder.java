/*
 * Holds the one shared SearchViewModelNameProvider that create returns.
 */
package app.search;

public abstract class SingletonHolder {
    public static final SearchViewModelNameProvider INSTANCE = new SearchViewModelNameProvider();
}
