/*
 * Reacts to each combined paging load state by updating the fragment. The loading view shows only
 * while the refresh load is Loading. Once a refresh is not loading, the list jumps back to its
 * first item, and onInitialized always receives the same loading flag.
 */
package app.search.vod;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import net.lanvetec.presentation.search.vod.SearchVodFragment;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;

public final class RefreshStateCollector implements FlowCollector<CombinedLoadStates> {
    public final SearchVodFragment fragment;
    public RefreshStateCollector(SearchVodFragment fragment) {
        this.fragment = fragment;
    }
    public Object emit(CombinedLoadStates value, Continuation<? super Unit> $completion) {

        SearchVodFragment fragment = this.fragment;

        fragment.getBinding().vLoading.showLoadingView(value.getRefresh() instanceof LoadState.Loading);
        if (!(value.getRefresh() instanceof LoadState.Loading)) {
            fragment.getBinding().rcList.scrollToPosition(0);
        }

        boolean loading = value.getRefresh() instanceof LoadState.Loading;
        // A new SearchResultLogger is built on every emission and handed straight to
        // onInitialized.
        SearchResultLogger logger = new SearchResultLogger(fragment);
        fragment.onInitialized(loading, logger);

        return Unit.INSTANCE;
    }

}
