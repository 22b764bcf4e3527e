/*
 * Coroutine body that builds the paged list source for a SearchVodViewModel and stores it in the
 * view model's _vodListFlow. It runs to completion without suspending: it creates a Pager, caches
 * that Pager's flow in the view model's scope and returns Unit. invoke makes a fresh instance
 * through create and runs it, so each call starts from the stored view model.
 */
package app.search.vod;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.lanvetec.presentation.search.vod.SearchVodViewModel;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SearchVodPagingLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchVodViewModel viewModel;

    public SearchVodPagingLambda(Continuation completion, SearchVodViewModel viewModel, SearchVodViewModel otherViewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Object invoke(CoroutineScope liveEvent, Continuation<? super Unit> continuation) {
        return ((SearchVodPagingLambda)this.create(liveEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SearchVodViewModel targetViewModel = this.viewModel;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure($result);

        try {
            // PagingConfig(10, 3, false) asks for pages of 10 items, starts loading the next page
            // 3 items before the end and disables placeholders. The first page is requested with
            // key 1, and SearchVodControllerFactory is the factory the Pager calls for each new
            // PagingSource.
            Pager pager = new Pager(
              new PagingConfig(10, 3, false),
                    Boxing.boxInt(1),
                    new SearchVodControllerFactory(targetViewModel)
            );

            // cachedIn keeps the loaded pages alive in viewModelScope, so collectors that
            // subscribe again receive them instead of starting a new load.
            targetViewModel._vodListFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(targetViewModel));

        } catch (Exception ex) {
            // Failures while setting up paging are ignored.
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation)(new SearchVodPagingLambda(completion, this.viewModel, this.viewModel));
    }
}
