/*
 * Collects the response of a push reservation request. Each response first turns loading off. A
 * Success refreshes the push list and publishes ReservationSuccessState for the stored request id.
 * An ApiError posts its body as a common ApiError side effect. Any other response type only clears
 * loading.
 */
package app.searchtotal;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class PushCollector implements FlowCollector<NetworkResponse<?, ?>> {
    /**
     * Id of the request this collector was created for. It is copied into the success state
     * unchanged.
     */
    public final long $requestId;
    public final SearchTotalViewModel viewModel;

    public PushCollector(SearchTotalViewModel searchTotalViewModel, long requestId) {
        this.viewModel = searchTotalViewModel;
        this.$requestId = requestId;
    }

    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation) {
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        long requestId = this.$requestId;
        searchTotalViewModel.sideEffectFlow.setValue(new LoadingState(false));
        if (networkResponse instanceof Success) {
            // The push list is refreshed before stateFlow reports success.
            this.viewModel.updatePushList();
            this.viewModel.stateFlow.setValue(new ReservationSuccessState(requestId));
        } else if (networkResponse instanceof ApiError) {
            // The second ApiError argument is always null here.
            this.viewModel.sideEffectFlow.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
