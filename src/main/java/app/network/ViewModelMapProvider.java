/*
 * Abstract base for a generated view-model component. The view-model factory reads two maps from
 * it, one for assisted bindings and one for plain bindings, and subclasses must supply both.
 */
package app.network;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelMapProvider implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();
    @Override
    public abstract Map getHiltViewModelMap();
}
