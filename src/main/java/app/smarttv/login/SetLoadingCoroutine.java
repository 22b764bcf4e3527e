package app.smarttv.login;

import continuation.Continuation2;
import core.ResultKt;
import core.Unit;
import flow.FlowCollector;
import intrinsics.IntrinsicsKt;

import net.lanvetec.presentation.stv.SmartTvLoginViewModel;

/**
 * Marks the view model as loading on its side-effect flow. The collector passed in is ignored.
 */
public final class SetLoadingCoroutine extends coroutine.SuspendLambda implements functions.Function2<FlowCollector, Continuation2<? super Unit>, Object> {
    public final SmartTvLoginViewModel viewModel;

    public SetLoadingCoroutine(SmartTvLoginViewModel smartTvLoginViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = smartTvLoginViewModel;
    }

    /**
     * Each invocation gets a fresh instance, so separate runs share no state.
     */
    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Continuation2<? super Unit> continuation) {
        return ((SetLoadingCoroutine) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Finishes without suspending; the suspended marker is fetched but not used. throwOnFailure
     * rethrows a failed resume result before the loading flag is set.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.viewModel.isLoading(this.viewModel.sideEffectFlow, true);
        return Unit.INSTANCE;
    }
}
