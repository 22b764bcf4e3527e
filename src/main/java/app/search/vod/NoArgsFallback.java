/*
 * A SearchVodState variant carrying no data, shared through INSTANCE.
 */
package app.search.vod;

public final class NoArgsFallback extends SearchVodState {
  public static final NoArgsFallback INSTANCE = new NoArgsFallback();

  public NoArgsFallback() {
    super();
  }
}
