/*
 * Starts a search-total load by calling ErrorStateHandlerKt.isLoading with the view model, its
 * sideEffectFlow and true. It matches a Flow start action that takes only a collector, and invoke
 * runs it through create and then invokeSuspend.
 */
package app.searchtotal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class SearchLoadingSuspend extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    public final SearchTotalViewModel viewModel;

    /**
     * create makes a new instance bound to the given completion. The collector is dropped, and the
     * new instance runs at once.
     */
    public final Object invoke(FlowCollector p1, Continuation<? super Unit> p2) {
        return ((SearchLoadingSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public SearchLoadingSuspend(SearchTotalViewModel searchTotalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchTotalViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SearchLoadingSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This rethrows only when the coroutine is resumed with a failure. invoke passes Unit.
        ResultKt.throwOnFailure($result);
        SearchTotalViewModel searchTotalViewModel = this.viewModel;
        ErrorStateHandlerKt.isLoading(searchTotalViewModel, searchTotalViewModel.sideEffectFlow, true);
        return Unit.INSTANCE;
    }
}
