/*
 * Sends a caught search-total flow error to ErrorStateHandlerKt.onCatch, together with the view
 * model and its sideEffectFlow. It behaves the same way as CatchHandlerSuspend and fits a Flow
 * catch action that receives a collector and a Throwable.
 */
package app.searchtotal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class CatchHandlerSuspendAlt extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Throwable captured for a single handling. invoke writes it and invokeSuspend reads it.
     */
    public Throwable p$0;
    public final SearchTotalViewModel viewModel;

    public CatchHandlerSuspendAlt(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchTotalViewModel;
    }

    public final Object invoke(FlowCollector p1, Throwable p2, Continuation<? super Unit> p3) {
        // A fresh copy per call keeps the error of one invocation apart from any other. The
        // collector p1 is discarded.
        CatchHandlerSuspendAlt catchHandlerSuspendAlt = new CatchHandlerSuspendAlt(this.viewModel, p3);
        catchHandlerSuspendAlt.p$0 = p2;
        return catchHandlerSuspendAlt.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This rethrows only if the coroutine is resumed with a failure. The direct call from
        // invoke always passes Unit.
        ResultKt.throwOnFailure($result);
        Throwable error = this.p$0;
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        ErrorStateHandlerKt.onCatch(searchTotalViewModel, searchTotalViewModel.sideEffectFlow, error);
        return Unit.INSTANCE;
    }
}
