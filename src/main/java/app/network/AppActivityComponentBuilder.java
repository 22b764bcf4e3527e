/*
 * Re-declares Hilt's activity component builder contract under an app type: activity() records the
 * Activity and returns a builder, and build() yields the component.
 */
package app.network;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface AppActivityComponentBuilder extends ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    ActivityComponent build();
}
