package search.live;

import dj.LivePush;
import dj.PushBase;

import de.ResultKt;
import de.Unit;

import ie.Continuation;

import je.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ke.SuspendLambda;

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import oh.Flow;
import oh.FlowKt;

import se.Function2;

import ti.ApiError;
import ti.ErrorBody;
import ti.NetworkResponse2;
import ti.Success;

/**
 * Turns the push list response into the flow of the next step: on Success it goes on to the
 * reservation lookup, on ApiError it passes the error on.
 */
public final class SearchFlowMapper extends SuspendLambda implements Function2<NetworkResponse2<? extends List<? extends PushBase>, ErrorBody>, Continuation<? super Flow>, Object> {
    public Object p$;
    public final SearchLiveViewModel this$0;
    public final String $keyword;
    public final UserSubscribeEntity $subscribeEntity;

    @Override // se.Function2
    public final Object invoke(NetworkResponse2<? extends List<? extends PushBase>, ErrorBody> networkResponse2, Continuation<? super Flow> continuation2) {
        return ((SearchFlowMapper) create(networkResponse2, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public SearchFlowMapper(SearchLiveViewModel searchLiveViewModel, String str, UserSubscribeEntity userSubscribeEntity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveViewModel;
        this.$keyword = str;
        this.$subscribeEntity = userSubscribeEntity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        SearchFlowMapper searchFlowMapper = new SearchFlowMapper(this.this$0, this.$keyword, this.$subscribeEntity, continuation2);
        searchFlowMapper.p$ = obj;
        return searchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NetworkResponse2 networkResponse2 = (NetworkResponse2) this.p$;
        if (networkResponse2 instanceof Success) {
            List<LivePush> pushList = new ArrayList<>();
            // Only LivePush items are kept; other PushBase types are dropped without notice, and
            // an empty body yields an empty list.
            for (Object item : (Iterable) ((Success) networkResponse2).getBody()) {
                if (item instanceof LivePush) {
                    pushList.add((LivePush) item);
                }
            }
            // The list is stored on the view model before the next flow starts, so later updates
            // act on this same list.
            SearchLiveViewModel._access$setPushList(this.this$0, pushList);
            return FlowKt.flow(new ReserveLiveSuspend(this.this$0, this.$keyword, this.$subscribeEntity, pushList, null));
        } else if (networkResponse2 instanceof ApiError) {
            // The error is wrapped in a one-item flow so the downstream collector still sees it as
            // a response.
            return FlowKt.flowOf(networkResponse2);
        } else {
            // Any other response type ends the flow with an exception, where the catch handlers
            // take over.
            throw new NoWhenBranchMatchedException();
        }
    }
}
