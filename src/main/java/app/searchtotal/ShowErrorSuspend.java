/*
 * Handles a caught flow error. It first writes LoadingState(false) to the view model's
 * sideEffectFlow to hide loading, and then sends an exception toast side effect through
 * ErrorStateHandlerKt. It behaves the same as ErrorToastSuspend and is called like a Flow catch
 * action with a collector and a Throwable.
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

public final class ShowErrorSuspend extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Error carried into invokeSuspend. invoke sets it on the copy it builds.
     */
    public Throwable p$0;
    public final SearchTotalViewModel viewModel;

    public ShowErrorSuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchTotalViewModel;
    }

    public final Object invoke(FlowCollector p1, Throwable p2, Continuation<? super Unit> p3) {
        // Each call builds its own instance, keeping errors apart. The collector p1 goes unused.
        ShowErrorSuspend showErrorSuspend = new ShowErrorSuspend(this.viewModel, p3);
        showErrorSuspend.p$0 = p2;
        return showErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Throwable error = this.p$0;
        // Loading is switched off first. The exception toast goes to the same flow right
        // afterwards.
        this.viewModel.sideEffectFlow.setValue(new LoadingState(false));
        ErrorStateHandlerKt.sendExceptionToastSideEffect(this.viewModel, this.viewModel.sideEffectFlow, error);
        return Unit.INSTANCE;
    }
}
