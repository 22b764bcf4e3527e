/*
 * Coroutine body that links the fragment's activity view model to its search view model. It does
 * not suspend: it wraps the activity view model in a SubscribeEntityAccessor, passes that accessor
 * to setUserSubscribeEntityFun and returns Unit.
 */
package app.search.vod;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SearchVodSubscribeLambda extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final SearchVodFragment fragment;

    public SearchVodSubscribeLambda(SearchVodFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // Each invoke builds a new instance through create, so repeated triggers run independently
        // of one another.
        return ((SearchVodSubscribeLambda)this.create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        SubscribeEntityAccessor accessor = new SubscribeEntityAccessor(this.fragment.getActivityViewModel());
        this.fragment.getVodViewModel().setUserSubscribeEntityFun(accessor);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new SearchVodSubscribeLambda(this.fragment, completion));
    }
}
