/*
 * A UiEvent carrying one loading flag, fixed at construction and read through isLoading.
 */
package net.lanvetec.presentation.common;

public final class LoadingState extends UiEvent {

    public final boolean loading;
    public LoadingState(boolean loading) {
        super(null);
        this.loading = loading;
    }

    public final boolean isLoading() {
        return loading;
    }
}
