/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then builds a
 * HiltSearchViewModelFactory from the two components given to the constructor. Both setters must
 * be called before build, in either order. Each setter rejects null as soon as it is called. The
 * handle and the lifecycle are only checked: neither is handed to the object that build returns.
 */
package app.network;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements AppViewModelComponentBuilder {
    public final AppComponent applicationComponent;
    public final HiltApplicationComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    @Override // app.network.ViewModelComponentBuilder
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override // app.network.ViewModelComponentBuilder
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override // app.network.ViewModelComponentBuilder
    public ViewModelMapProvider build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // A new factory is made on every build call, and the values set earlier stay in this
        // builder, so one builder can build more than once.
        return new HiltSearchViewModelFactory(this.applicationComponent, this.activityRetainedComponent);
    }

    public ViewModelComponentBuilderImpl(AppComponent applicationComponent, HiltApplicationComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
