/*
 * Forwards every NetworkResponse that carries a SearchTotalEntityInfo, unchanged, to a wrapped
 * collector, so one flow's emissions pass straight into another.
 */
package search.live;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.search.total.SearchTotalEntityInfo;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.network.response.ErrorResponse;
import app.network.response.NetworkResponse;

public final class DelegatingCollector implements FlowCollector<NetworkResponse<SearchTotalEntityInfo, ErrorResponse>> {
    public final FlowCollector $this_unsafeFlow;

    public DelegatingCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Override // FlowCollector
    public Object emit(NetworkResponse<SearchTotalEntityInfo, ErrorResponse> networkResponse, Continuation<? super Unit> continuation2) {
        Object emit = this.$this_unsafeFlow.emit(networkResponse, continuation2);
        // If the downstream emit suspended, its marker is returned so that the caller suspends
        // too. Otherwise the emit has finished and Unit is returned.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
