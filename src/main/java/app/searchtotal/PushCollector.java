package app.searchtotal;

import app.push.PushItem2;
import app.response.ApiError;
import app.response.ErrorBody;
import app.response.NetworkResponse2;
import app.response.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorSideEffect;
import net.lanvetec.presentation.common.LoadingState2;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

/**
 * Handles a push registration response for one request id.
 */
public final class PushCollector implements FlowCollector<NetworkResponse2<PushItem2, ErrorBody>> {
    public final long $requestId;
    public final SearchTotalViewModel viewModel;

    public PushCollector(SearchTotalViewModel searchTotalViewModel, long requestId) {
        this.viewModel = searchTotalViewModel;
        this.$requestId = requestId;
    }

    public Object emit(NetworkResponse2<PushItem2, ErrorBody> networkResponse2, Continuation<? super Unit> continuation) {
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        long requestId = this.$requestId;
        // Loading is cleared before any outcome check, so it is cleared even for unmatched types.
        searchTotalViewModel.sideEffectFlow.setValue(new LoadingState2(false));
        if (networkResponse2 instanceof Success) {
            // The stored push list is refreshed before success state is emitted.
            SearchTotalViewModel._access$updatePushList(this.viewModel);
            // Request id lets the screen match the success to the item that asked for it.
            this.viewModel.stateFlow.setValue(new ReservationSuccessState((PushItem2) ((Success) networkResponse2).getBody(), requestId));
        } else if (networkResponse2 instanceof ApiError) {
            this.viewModel.sideEffectFlow.setValue(new ErrorSideEffect(networkResponse2, null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
