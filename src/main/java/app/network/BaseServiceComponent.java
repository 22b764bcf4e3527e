package app.network;

import component.Component;
import hooks.ComponentHooks;

public abstract class BaseServiceComponent implements Component, ComponentHooks {
    public BaseServiceComponent() {
    }
}
