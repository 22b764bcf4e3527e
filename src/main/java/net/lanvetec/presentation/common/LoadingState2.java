package net.lanvetec.presentation.common;

public final class LoadingState2 extends UiEvent {

    /**
     * Final, so a change in loading state needs a new instance.
     */
    public final boolean loading;
    public LoadingState2(boolean loading) {
        super(null);
        this.loading = loading;
    }

    public final boolean isLoading() {
        return loading;
    }
}
