package search.live;

import de.ResultKt;
import de.Unit;

import ie.Continuation;

import je.IntrinsicsKt;

import ke.SuspendLambda;

import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import oh.FlowCollector;

import se.Function2;

/**
 * Start action that sets loading to true through the view model's isLoading helper.
 */
public final class LoadingStartCollector extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchLiveViewModel this$0;

    @Override // se.Function2
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation2) {
        return ((LoadingStartCollector) create(flowCollector, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingStartCollector(SearchLiveViewModel searchLiveViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new LoadingStartCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.this$0.isLoading(this.this$0.mutableSideEffect, true);
        return Unit.INSTANCE;
    }
}
