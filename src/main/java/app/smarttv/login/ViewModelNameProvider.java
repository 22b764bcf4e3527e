/*
 * Dagger factory that supplies the view-model class name taken from ViewModelNameSource.
 * checkNotNullFromProvides throws if that name is null, and create returns the shared instance
 * held in ProviderHolder.
 */
package app.smarttv.login;

import dagger.internal.Preconditions;

public final class ViewModelNameProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ViewModelNameProvider create() {
        return ProviderHolder.instance;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ViewModelNameSource.provide());
    }
}
