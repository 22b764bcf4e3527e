package app.network;

/**
 * Builder for the view model component; takes a saved state handle and a lifecycle before build.
 */
public interface AppViewModelComponentBuilder extends rb.f_2 {
    @Override // rb.f_2
    ob.f_2 build();

    @Override // rb.f_2
    rb.f_2 savedStateHandle(androidx.lifecycle.t1_2 savedStateHandle);

    @Override // rb.f_2
    rb.f_2 viewModelLifecycle(nb.c_2 viewModelLifecycle);
}
