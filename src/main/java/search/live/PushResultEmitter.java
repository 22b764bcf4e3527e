/*
 * Collects the response to a reservation request for one live. It clears loading, then on Success
 * refreshes the push list and publishes a SetLiveReservation state with the live found for
 * $requestId. On ApiError it posts the error body as a side effect.
 */
package search.live;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;

public final class PushResultEmitter implements FlowCollector<NetworkResponse<?, ?>> {
    public final SearchLiveViewModel this$0;
    public final long $requestId;

    public PushResultEmitter(SearchLiveViewModel searchLiveViewModel, long j) {
        this.this$0 = searchLiveViewModel;
        this.$requestId = j;
    }

    @Override // FlowCollector
    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation2) {
        this.this$0.mutableSideEffect.setValue(new LoadingState(false));
        if (networkResponse instanceof Success) {
            // updatePushList runs first, so getLivePush looks up $requestId after the refresh
            // rather than in the older list.
            this.this$0.updatePushList();
            this.this$0.mutableState.setValue(new SetLiveReservation(this.this$0.getLivePush(this.$requestId), this.$requestId));
        } else if (networkResponse instanceof ApiError) {
            this.this$0.mutableSideEffect.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
