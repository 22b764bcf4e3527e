/*
 * Dagger factory that supplies the view model's class name as a String, sharing one instance
 * through ViewModelClassNameHolder.
 */
package app.searchtotal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelClassNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ViewModelClassNameFactory create() {
        return ViewModelClassNameHolder.instance;
    }

    public static String provide() {
        // Throws if the provided value is null. The value comes from ViewModelClassNameProvider.
        return Preconditions.checkNotNullFromProvides(ViewModelClassNameProvider.provide());
    }
}
