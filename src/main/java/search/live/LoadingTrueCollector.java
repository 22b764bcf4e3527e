/*
 * Start-style suspend action for a SearchLiveViewModel that sets mutableSideEffect to
 * LoadingState(true) whenever it runs. The FlowCollector argument exists only to match the
 * signature and is not read.
 */
package search.live;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

public final class LoadingTrueCollector extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchLiveViewModel this$0;

    @Override // Function2
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation2) {
        // Each run goes through create, which returns a new instance bound to the same view model.
        return ((LoadingTrueCollector) create(flowCollector, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadingTrueCollector(SearchLiveViewModel searchLiveViewModel, Continuation continuation2) {
        // The arity passed to the base is 2: the collector plus the continuation.
        super(2, continuation2);
        this.this$0 = searchLiveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new LoadingTrueCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Only switches loading on; clearing it is left to other handlers.
        this.this$0.mutableSideEffect.setValue(new LoadingState(true));
        return Unit.INSTANCE;
    }
}
