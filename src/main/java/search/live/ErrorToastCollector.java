/*
 * Catch-style action for a SearchLiveViewModel flow. It first posts LoadingState(false), then
 * hands the Throwable to the shared helper that sends an exception toast side effect. The
 * collector passed in is ignored, and each invocation works on its own instance.
 */
package search.live;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

public final class ErrorToastCollector extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final SearchLiveViewModel this$0;
    public Throwable p$0;

    @Override // Function3
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation<? super Unit> continuation2) {
        // A separate instance per call stores this call's throwable in p$0, so two failures never
        // share that field.
        ErrorToastCollector errorToastCollector = new ErrorToastCollector(this.this$0, continuation2);
        errorToastCollector.p$0 = th;
        return errorToastCollector.invokeSuspend(Unit.INSTANCE);
    }

    public ErrorToastCollector(SearchLiveViewModel searchLiveViewModel, Continuation continuation2) {
        super(3, continuation2);
        this.this$0 = searchLiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Throwable th = this.p$0;
        // The order matters: loading goes off before the toast is sent, so the toast is the final
        // side effect for the failure.
        this.this$0.mutableSideEffect.setValue(new LoadingState(false));
        ErrorStateHandlerKt.sendExceptionToastSideEffect(this.this$0, this.this$0.mutableSideEffect, th);
        return Unit.INSTANCE;
    }
}
