/*
 * Handles a caught flow error in two steps. It first turns loading off by writing
 * LoadingState(false) to the view model's sideEffectFlow, and then sends an exception toast side
 * effect through ErrorStateHandlerKt. It is invoked like a Flow catch action with a collector and
 * a Throwable.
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
import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class ErrorToastSuspend extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Throwable being reported. It is set by invoke on the copy that runs.
     */
    public Throwable p$0;
    public final SearchTotalViewModel viewModel;

    public ErrorToastSuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchTotalViewModel;
    }

    public final Object invoke(FlowCollector p1, Throwable p2, Continuation<? super Unit> p3) {
        // A new instance per call, so each error is handled on its own state. The collector
        // argument is unused.
        ErrorToastSuspend errorToastSuspend = new ErrorToastSuspend(this.viewModel, p3);
        errorToastSuspend.p$0 = p2;
        return errorToastSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Throwable error = this.p$0;
        // Loading is cleared before the toast is sent. The toast helper receives the same
        // sideEffectFlow right after this write.
        this.viewModel.sideEffectFlow.setValue(new LoadingState(false));
        ErrorStateHandlerKt.sendExceptionToastSideEffect(this.viewModel, this.viewModel.sideEffectFlow, error);
        return Unit.INSTANCE;
    }
}
