package app.network;

import app.hooks.ComponentHooks;
import app.listener.ComponentListener;

public abstract class AbstractDualListener implements ComponentListener, ComponentHooks {
}
