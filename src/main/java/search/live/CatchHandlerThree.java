/*
 * Error action for a SearchLiveViewModel. It forwards the caught Throwable and the view model's
 * mutableSideEffect to the shared onCatch helper. The signature matches a flow catch action taking
 * a collector and a throwable, and the collector goes unused.
 */
package search.live;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.live.SearchLiveViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

public final class CatchHandlerThree extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    public final SearchLiveViewModel this$0;
    public Throwable p$0;

    @Override // Function3
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation<? super Unit> continuation2) {
        // A new copy is made for every call because p$0 is per-call state that a shared instance
        // would let two failures overwrite.
        CatchHandlerThree catchHandlerThree = new CatchHandlerThree(this.this$0, continuation2);
        catchHandlerThree.p$0 = th;
        return catchHandlerThree.invokeSuspend(Unit.INSTANCE);
    }

    public CatchHandlerThree(SearchLiveViewModel searchLiveViewModel, Continuation continuation2) {
        super(3, continuation2);
        this.this$0 = searchLiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resumed result is a failure, so onCatch only runs on a normal resume.
        ResultKt.throwOnFailure(obj);
        ErrorStateHandlerKt.onCatch(this.this$0, this.this$0.mutableSideEffect, this.p$0);
        return Unit.INSTANCE;
    }
}
