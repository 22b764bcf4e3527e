/*
 * Dagger factory for the search view model's class name. get and provide both return the same
 * checked non-null string, and create hands out the shared SingletonHolder instance.
 */
package app.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SearchViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SearchViewModelNameProvider create() {
        return SingletonHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SearchViewModelClassName.provide());
    }
}
