/*
 * Turns loading on by writing LoadingState(true) to the view model's sideEffectFlow, behaving the
 * same as ShowLoadingSuspend. It fits a Flow start action taking only a collector, and invoke runs
 * a copy made by create.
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

public final class ShowLoadingSuspendAlt extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchTotalViewModel viewModel;

    public final Object invoke(FlowCollector p1, Continuation<? super Unit> p2) {
        // A new instance bound to p2 is made through create and run immediately. p1 plays no part.
        return ((ShowLoadingSuspendAlt) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowLoadingSuspendAlt(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchTotalViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ShowLoadingSuspendAlt(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // The value is set directly on the flow, with no helper in between.
        this.viewModel.sideEffectFlow.setValue(new LoadingState(true));
        return Unit.INSTANCE;
    }
}
