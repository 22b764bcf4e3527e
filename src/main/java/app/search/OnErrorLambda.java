/*
 * Suspend lambda taking a collector and a Throwable. It hands the error, with the search view
 * model and its side-effect flow, to the shared error handler, then returns Unit without
 * suspending.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.SearchViewModel;

public final class OnErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;
    public final SearchViewModel viewModel;

    public OnErrorLambda(SearchViewModel searchViewModel,
                  Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public Object invoke(Object collector, Object error, Object continuation) {
        return invoke((FlowCollector) collector, (Throwable) error, (Continuation) continuation);
    }

    public final Object invoke(FlowCollector flowCollector, Throwable th,
                               Continuation<? super Unit> continuation)  {
        OnErrorLambda lambda = new OnErrorLambda(this.viewModel, continuation);
        // The throwable is stored on the new copy, not on this instance, so separate calls keep
        // their own error; the collector is dropped.
        lambda.throwable = th;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; the body itself uses only the stored
        // throwable.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.throwable;
        SearchViewModel searchViewModel = this.viewModel;
        ErrorStateHandlerKt.onCatch(searchViewModel, searchViewModel.mutableSideEffect, th);
        return Unit.INSTANCE;
    }
}
