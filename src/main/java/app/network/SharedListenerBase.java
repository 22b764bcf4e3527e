/*
 * Empty abstract base that ties the Hilt service component and generated-component markers into
 * one type.
 */
package app.network;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SharedListenerBase implements ServiceComponent, GeneratedComponent {
}
