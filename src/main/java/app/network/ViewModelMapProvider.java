package app.network;

import java.util.Map;

import app.component.ViewModelMapHolder;
import app.hooks.ComponentHooks;
import app.viewmodel.AssistedViewModelMapHolder;

/**
 * Base for generated components that supply maps of view models and assisted view models.
 */
public abstract class ViewModelMapProvider implements ViewModelMapHolder, AssistedViewModelMapHolder, ComponentHooks {
    @Override
    public abstract Map getHiltViewModelAssistedMap();
    @Override
    public abstract Map getHiltViewModelMap();
}
