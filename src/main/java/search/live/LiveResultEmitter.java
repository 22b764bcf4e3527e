/*
 * Collects search results for a SearchLiveViewModel. Every response first turns loading off. A
 * Success then publishes its body as GetLives state, and an ApiError publishes its body as an
 * error side effect. Any other response only clears loading.
 */
package search.live;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.search.total.SearchTotalEntityInfo;

import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;

public final class LiveResultEmitter implements FlowCollector<NetworkResponse<?, ?>> {
    public final SearchLiveViewModel this$0;

    public LiveResultEmitter(SearchLiveViewModel searchLiveViewModel) {
        this.this$0 = searchLiveViewModel;
    }

    @Override // oh.FlowCollector
    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation2) {
        this.this$0.mutableSideEffect.setValue(new LoadingState(false));
        // The Success body is cast to SearchTotalEntityInfo, and a body of another type fails here
        // with ClassCastException.
        if (networkResponse instanceof Success) {
            this.this$0.mutableState.setValue(new GetLives((SearchTotalEntityInfo) ((Success) networkResponse).getBody()));
        } else if (networkResponse instanceof ApiError) {
            this.this$0.mutableSideEffect.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
