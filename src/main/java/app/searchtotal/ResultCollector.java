/*
 * Collects the response of a reservation cancel request. Every response first clears loading. A
 * Success publishes ReservationCancelState with the stored request id. An ApiError posts its body
 * as a common ApiError side effect. Other response types change nothing beyond loading.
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

public final class ResultCollector implements FlowCollector<NetworkResponse<?, ?>> {
    /**
     * Request id captured at construction and passed on into ReservationCancelState.
     */
    public final long $requestId;
    public final SearchTotalViewModel viewModel;

    public ResultCollector(SearchTotalViewModel searchTotalViewModel, long requestId) {
        this.viewModel = searchTotalViewModel;
        this.$requestId = requestId;
    }

    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation) {
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        long requestId = this.$requestId;
        searchTotalViewModel.sideEffectFlow.setValue(new LoadingState(false));
        if (networkResponse instanceof Success) {
            // Unlike PushCollector, the push list is not refreshed on success.
            this.viewModel.stateFlow.setValue(new ReservationCancelState(requestId));
        } else if (networkResponse instanceof ApiError) {
            // The body is wrapped with a null second argument.
            this.viewModel.sideEffectFlow.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
