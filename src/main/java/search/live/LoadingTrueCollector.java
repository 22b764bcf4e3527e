package search.live;

import de.ResultKt;
import de.Unit;

import ie.Continuation;

import je.IntrinsicsKt;

import ke.SuspendLambda;

import net.lanvetec.presentation.common.LoadingState2;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import oh.FlowCollector;

import se.Function2;

/**
 * Start action that sets loading to true before the flow runs.
 */
public final class LoadingTrueCollector extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchLiveViewModel this$0;

    @Override // se.Function2
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation2) {
        return ((LoadingTrueCollector) create(flowCollector, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingTrueCollector(SearchLiveViewModel searchLiveViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchLiveViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new LoadingTrueCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The side effect is overwritten, not queued, so a state still unread is replaced.
        this.this$0.mutableSideEffect.setValue(new LoadingState2(true));
        return Unit.INSTANCE;
    }
}
