/*
 * Suspend lambda over a FlowCollector that switches the search view model into the loading state.
 * It turns on the loading flag through the view model's side-effect flow and returns at once
 * without suspending. Each call runs on a fresh copy bound to the same view model, so one instance
 * can serve many collections.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.SearchViewModel;

public final class LoadSubscriptionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    @Override
    public Object invoke(Object collector, Object continuation) {
        return invoke((FlowCollector) collector, (Continuation) continuation);
    }

    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        // create copies the lambda for this continuation, then the copy's body runs at once with
        // Unit as its input; the collector argument is not kept.
        return ((LoadSubscriptionLambda) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }
    public LoadSubscriptionLambda( SearchViewModel searchViewModel,
                            Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadSubscriptionLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.viewModel;
        ErrorStateHandlerKt.isLoading(searchViewModel, searchViewModel.mutableSideEffect, true);
        return Unit.INSTANCE;
    }
}
