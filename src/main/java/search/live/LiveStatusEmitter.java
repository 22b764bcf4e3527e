package search.live;

import de.Unit;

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
 * Handles the result of cancelling a reservation, tagged with the id of the item it was made for.
 */
public final class LiveStatusEmitter implements FlowCollector<NetworkResponse2<Boolean, ErrorBody>> {
    public final SearchLiveViewModel this$0;
    public final long $requestId;

    public LiveStatusEmitter(SearchLiveViewModel searchLiveViewModel, long j) {
        this.this$0 = searchLiveViewModel;
        this.$requestId = j;
    }

    @Override // oh.FlowCollector
    public Object emit(NetworkResponse2<Boolean, ErrorBody> networkResponse2, Continuation<? super Unit> continuation2) {
        // Loading ends on every result, Success, ApiError or any other type.
        this.this$0.mutableSideEffect.setValue(new LoadingState2(false));
        if (networkResponse2 instanceof Success) {
            // The request id goes with the result so the screen can tell which item changed.
            this.this$0.mutableState.setValue(new CancelLiveReservation((Boolean) ((Success) networkResponse2).getBody(), this.$requestId));
        } else if (networkResponse2 instanceof ApiError) {
            this.this$0.mutableSideEffect.setValue(new ApiErrorEffect(networkResponse2, null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
