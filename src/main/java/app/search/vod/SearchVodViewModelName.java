/*
 * Supplies the fully qualified SearchVodViewModel class name as a string.
 */
package app.search.vod;

public abstract class SearchVodViewModelName {

  public static String provide() {
    return "net.lanvetec.presentation.search.vod.SearchVodViewModel";
  }

}
