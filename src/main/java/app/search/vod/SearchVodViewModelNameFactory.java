/*
 * Dagger factory that returns that class name. provide rejects a null value, and create returns
 * the one shared instance kept in the holder class.
 */
package app.search.vod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVodViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchVodViewModelNameFactory create() {
    return SearchVodViewModelNameFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchVodViewModelName.provide());
  }
}
