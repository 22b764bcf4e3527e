/*
 * Handles an error caught while collecting a search-total flow by handing it, along with the view
 * model and that view model's sideEffectFlow, to ErrorStateHandlerKt.onCatch. The class has the
 * shape of a Kotlin Flow catch action, taking a collector and a Throwable. Its invoke method
 * starts the work.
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

public final class CatchHandlerSuspend extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Error being handled. invoke sets it on a fresh copy before invokeSuspend reads it.
     */
    public Throwable p$0;
    public final SearchTotalViewModel viewModel;

    public CatchHandlerSuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchTotalViewModel;
    }

    public final Object invoke(FlowCollector p1, Throwable p2, Continuation<? super Unit> p3) {
        // A new instance is built on each call, so every caught error has its own p$0. The
        // collector argument p1 is not used.
        CatchHandlerSuspend catchHandlerSuspend = new CatchHandlerSuspend(this.viewModel, p3);
        catchHandlerSuspend.p$0 = p2;
        return catchHandlerSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit, so this line throws only when the coroutine is resumed with a
        // failure result.
        ResultKt.throwOnFailure($result);
        Throwable error = this.p$0;
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        ErrorStateHandlerKt.onCatch(searchTotalViewModel, searchTotalViewModel.sideEffectFlow, error);
        return Unit.INSTANCE;
    }
}
