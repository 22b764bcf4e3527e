/*
 * Collects a search-total response. Loading is first turned off through
 * ErrorStateHandlerKt.isLoading. A Success then updates searchListEmptyFlow and publishes
 * SearchResultState, and an ApiError posts its body as a common ApiError side effect. Other
 * response types only clear loading.
 */
package app.searchtotal;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;
import app.search.total.SearchTotalEntityInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class SearchResultCollector implements FlowCollector<NetworkResponse<?, ?>> {
    public final SearchTotalViewModel viewModel;

    public SearchResultCollector(SearchTotalViewModel searchTotalViewModel) {
        this.viewModel = searchTotalViewModel;
    }

    public Object emit(NetworkResponse<?, ?> networkResponse, Continuation<? super Unit> continuation) {
        ErrorStateHandlerKt.isLoading(this.viewModel, this.viewModel.sideEffectFlow, false);
        if (networkResponse instanceof Success) {
            // The Success body must be a SearchTotalEntityInfo, or the cast throws. The flag is
            // the negation of isFromSearchKeyword. For example, a keyword result (true) stores
            // false here.
            this.viewModel.searchListEmptyFlow.setValue(Boxing.boxBoolean(!((SearchTotalEntityInfo) ((Success) networkResponse).getBody()).isFromSearchKeyword()));
            // The same negated flag is passed along with the list. A non-keyword result
            // (isFromSearchKeyword false) gives true both here and in searchListEmptyFlow.
            this.viewModel.stateFlow.setValue(new SearchResultState(((SearchTotalEntityInfo) ((Success) networkResponse).getBody()).getList(), !((SearchTotalEntityInfo) ((Success) networkResponse).getBody()).isFromSearchKeyword()));
        } else if (networkResponse instanceof ApiError) {
            this.viewModel.sideEffectFlow.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
