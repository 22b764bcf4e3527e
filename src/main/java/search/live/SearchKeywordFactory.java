/*
 * Dagger factory for a String. get and provide both take the value from
 * RetryToastFragmentAction.provide and reject null, and create returns the shared instance kept in
 * ProviderHolder.
 */
package search.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchKeywordFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SearchKeywordFactory create() {
        return ProviderHolder.factory;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RetryToastFragmentAction.provide());
    }
}
