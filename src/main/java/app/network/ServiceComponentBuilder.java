/*
 * Narrows Hilt's service component builder so it returns the concrete service component.
 */
package app.network;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * Both methods override the generic builder to tie it to this component's types.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
   @Override
   ServiceComponent build();

   @Override
   dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
}
