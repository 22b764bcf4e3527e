package app.network;

import components.BaseComponent;
import hooks.ComponentHooks;

/**
 * Common base type joining the component and hook interfaces for shared listeners.
 */
public abstract class SharedListenerBase implements BaseComponent, ComponentHooks {
}
