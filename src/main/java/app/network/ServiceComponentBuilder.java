package app.network;

import android.app.Service;

import builders.ComponentBuilder;
import components.AppComponent;

/**
 * Narrows the inherited builder so build() returns an AppComponent.
 */
public interface ServiceComponentBuilder extends ComponentBuilder {
   @Override
   AppComponent build();

   @Override
   ComponentBuilder service(Service service);
}
