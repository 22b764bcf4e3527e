package search.live;

import de.Unit;

import dj.PushItem2;

import ie.Continuation;

import net.lanvetec.presentation.common.ApiErrorEffect;
import net.lanvetec.presentation.common.LoadingState2;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import oh.FlowCollector;

import ti.ApiError;
import ti.ErrorBody;
import ti.NetworkResponse2;
import ti.Success;

/**
 * Handles the result of setting a reservation, tagged with the id of the item it was made for.
 */
public final class PushResultEmitter implements FlowCollector<NetworkResponse2<PushItem2, ErrorBody>> {
    public final SearchLiveViewModel this$0;
    public final long $requestId;

    public PushResultEmitter(SearchLiveViewModel searchLiveViewModel, long j) {
        this.this$0 = searchLiveViewModel;
        this.$requestId = j;
    }

    @Override // oh.FlowCollector
    public Object emit(NetworkResponse2<PushItem2, ErrorBody> networkResponse2, Continuation<? super Unit> continuation2) {
        this.this$0.mutableSideEffect.setValue(new LoadingState2(false));
        if (networkResponse2 instanceof Success) {
            // The push list is updated before the state is sent, so anyone reading the new state
            // sees the changed list.
            SearchLiveViewModel._access$updatePushList(this.this$0);
            this.this$0.mutableState.setValue(new SetLiveReservation((PushItem2) ((Success) networkResponse2).getBody(), this.$requestId));
        } else if (networkResponse2 instanceof ApiError) {
            this.this$0.mutableSideEffect.setValue(new ApiErrorEffect(networkResponse2, null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
