/*
 * Hilt builder contract for the ViewModel component. The caller passes in the SavedStateHandle and
 * the ViewModelLifecycle, and each setter returns the builder so the calls can be chained; build()
 * then produces the ViewModelComponent.
 */
package app.network;

public interface AppViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    dagger.hilt.android.components.ViewModelComponent build();

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle);

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);
}
