/*
 * Shows loading by writing LoadingState(true) straight to the view model's sideEffectFlow. It has
 * the shape of a Flow start action that takes only a collector, and invoke builds a fresh copy
 * through create and runs it.
 */
package app.searchtotal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.LoadingState;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class ShowLoadingSuspend extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchTotalViewModel viewModel;

    public final Object invoke(FlowCollector p1, Continuation<? super Unit> p2) {
        // Runs at once on a new instance from create. Nothing is kept from the collector.
        return ((ShowLoadingSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowLoadingSuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchTotalViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ShowLoadingSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The loading state is written directly rather than through ErrorStateHandlerKt.isLoading,
        // as SearchLoadingSuspend does.
        this.viewModel.sideEffectFlow.setValue(new LoadingState(true));
        return Unit.INSTANCE;
    }
}
