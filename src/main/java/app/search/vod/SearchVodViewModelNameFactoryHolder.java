/*
 * Holds the single factory instance, created when this class initialises.
 */
package app.search.vod;

public abstract class SearchVodViewModelNameFactoryHolder {
  public static final SearchVodViewModelNameFactory factory = new SearchVodViewModelNameFactory();
}
