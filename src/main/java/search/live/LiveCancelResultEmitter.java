package search.live;

import java.util.List;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

/**
 * Stores the push list fetched again after a cancel (as the total tab's PushListCollector does);
 * success emits no screen state. Written from LiveCancelCollector, its one caller.
 */
public final class LiveCancelResultEmitter implements FlowCollector<NetworkResponse<?, ?>> {
    public final SearchLiveViewModel viewModel;

    public LiveCancelResultEmitter(SearchLiveViewModel searchLiveViewModel) {
        this.viewModel = searchLiveViewModel;
    }

    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation) {
        if (networkResponse instanceof Success) {
            this.viewModel.setPushList((List) ((Success) networkResponse).getBody());
        } else if (networkResponse instanceof ApiError) {
            this.viewModel.mutableSideEffect.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
