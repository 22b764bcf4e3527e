package app.search.vod;

import androidx.lifecycle.ViewModelKt;

import continuations.Boxing;
import continuations.SuspendLambda;

import coroutines.Continuation;

import events.LiveEvent;

import functions.Function2;

import intrinsics.IntrinsicsKt;

import net.lanvetec.presentation.search.vod.SearchVodViewModel;

import paging.CachedPagingDataKt;
import paging.Pager;
import paging.PagingConfig;

import stdlib.ResultKt;
import stdlib.Unit;

public final class SearchVodPagingLambda extends SuspendLambda implements Function2<LiveEvent, Continuation<? super Unit>, Object> {
    public final SearchVodViewModel viewModel;

    public SearchVodPagingLambda(Continuation completion, SearchVodViewModel viewModel, SearchVodViewModel otherViewModel) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    public final Object invoke(LiveEvent liveEvent, Continuation<? super Unit> continuation) {
        // Builds a fresh copy for this continuation and runs it immediately; the event itself is
        // not read.
        return ((SearchVodPagingLambda)this.create(liveEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SearchVodViewModel targetViewModel = this.viewModel;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure($result);

        // If building the pager throws, vodListFlowBacking keeps its previous value.
        try {
            // Paging starts at key 1, so the source receives 1 for its first load, not 0.
            Pager pager = new Pager(
              new PagingConfig(10, 3, false, 0, 0, 0, 60, null),
                    Boxing.boxInt(1),
                    new SearchVodControllerFactory(targetViewModel)
            );

            // cachedIn shares loaded pages among collectors for as long as viewModelScope lives,
            // so a recreated fragment reuses them instead of reloading.
            targetViewModel.vodListFlowBacking = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(targetViewModel));

        } catch (Exception ex) {
            // Failures while setting up paging are ignored.
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new SearchVodPagingLambda(completion, this.viewModel, this.viewModel));
    }
}
