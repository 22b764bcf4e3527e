/*
 * Suspend lambda, taking a FlowCollector, that marks the login view model as loading by calling
 * ErrorStateHandlerKt.isLoading with the model's sideEffectFlow and true. invoke builds a fresh
 * instance per call through create and runs its body at once. The body has no suspension point, so
 * it always returns Unit.
 */
package app.smarttv.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorStateHandlerKt;

import net.lanvetec.presentation.stv.SmartTvLoginViewModel;

public final class SetLoadingCoroutine extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SmartTvLoginViewModel viewModel;

    public SetLoadingCoroutine(SmartTvLoginViewModel smartTvLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = smartTvLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        // The collector argument is dropped, because create copies only the view model into the
        // new instance.
        return ((SetLoadingCoroutine) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the loading flag is set.
        ResultKt.throwOnFailure(obj);
        ErrorStateHandlerKt.isLoading(this.viewModel, this.viewModel.sideEffectFlow, true);
        return Unit.INSTANCE;
    }
}
