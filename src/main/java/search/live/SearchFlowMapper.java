/*
 * Maps a network response holding a list into the next Flow of a live search. On Success it keeps
 * only the LivePush items, stores them on the view model, and returns a flow that, when collected,
 * runs reserveLiveSuspend with the keyword, the subscription entity and that list. An ApiError is
 * passed on as a one-item flow, and any other response type throws.
 */
package search.live;

import app.push.LivePush;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function2;

import app.network.response.ApiError;
import app.network.response.ErrorResponse;
import app.network.response.NetworkResponse;
import app.network.response.Success;

public final class SearchFlowMapper extends SuspendLambda implements Function2<NetworkResponse<? extends List<?>, ErrorResponse>, Continuation<? super Flow>, Object> {
    /**
     * Holds the response being mapped; create sets it before invokeSuspend reads it.
     */
    public Object p$;
    public final SearchLiveViewModel this$0;
    public final String $keyword;
    public final UserSubscribeEntity $subscribeEntity;

    @Override // Function2
    public final Object invoke(NetworkResponse<? extends List<?>, ErrorResponse> networkResponse, Continuation<? super Flow> continuation2) {
        // create builds a new instance holding this response in p$, so each mapping works on its
        // own input.
        return ((SearchFlowMapper) create(networkResponse, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public SearchFlowMapper(SearchLiveViewModel searchLiveViewModel, String str, UserSubscribeEntity userSubscribeEntity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveViewModel;
        this.$keyword = str;
        this.$subscribeEntity = userSubscribeEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        SearchFlowMapper searchFlowMapper = new SearchFlowMapper(this.this$0, this.$keyword, this.$subscribeEntity, continuation2);
        searchFlowMapper.p$ = obj;
        return searchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NetworkResponse networkResponse = (NetworkResponse) this.p$;
        if (networkResponse instanceof Success) {
            List<LivePush> pushList = new ArrayList<>();
            // For example, a body of [pushA, "x", pushB] yields the pushList [pushA, pushB]; items
            // of other types are dropped without notice.
            for (Object item : (Iterable) ((Success) networkResponse).getBody()) {
                if (item instanceof LivePush) {
                    pushList.add((LivePush) item);
                }
            }
            // The filtered list is stored before the flow is returned, so it is set even if that
            // flow is never collected.
            this.this$0.setPushList((List) pushList);
            // flow is cold, so reserveLiveSuspend runs on each collection rather than here.
            return FlowKt.flow((collector, continuation) -> ReserveLiveSuspendKt.reserveLiveSuspend(collector, this.this$0, this.$keyword, this.$subscribeEntity, pushList, continuation));
        } else if (networkResponse instanceof ApiError) {
            return FlowKt.flowOf(networkResponse);
        } else {
            // Reached only by a NetworkResponse that is neither a Success nor an ApiError.
            throw new NoWhenBranchMatchedException();
        }
    }
}
