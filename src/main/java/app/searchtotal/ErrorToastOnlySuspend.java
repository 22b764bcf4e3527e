/*
 * Handles a caught flow error only by sending an exception toast side effect through
 * ErrorStateHandlerKt, using the view model's sideEffectFlow. Unlike ErrorToastSuspend, it does
 * not set LoadingState(false) first, so any loading indicator is left as it is.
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

public final class ErrorToastOnlySuspend extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Error for this run. invoke fills it in on a newly built instance.
     */
    public Throwable p$0;
    public final SearchTotalViewModel viewModel;

    public ErrorToastOnlySuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchTotalViewModel;
    }

    public final Object invoke(FlowCollector p1, Throwable p2, Continuation<? super Unit> p3) {
        // Every call gets a new instance carrying its own error. The collector p1 is ignored.
        ErrorToastOnlySuspend errorToastOnlySuspend = new ErrorToastOnlySuspend(this.viewModel, p3);
        errorToastOnlySuspend.p$0 = p2;
        return errorToastOnlySuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke passes Unit, so this throws only on a resumed failure.
        ResultKt.throwOnFailure($result);
        Throwable error = this.p$0;
        ErrorStateHandlerKt.sendExceptionToastSideEffect(this.viewModel, this.viewModel.sideEffectFlow, error);
        return Unit.INSTANCE;
    }
}
