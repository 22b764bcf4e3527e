/*
 * Collects a push list response. A Success stores its body in the view model through setPushList.
 * An ApiError posts its body to sideEffectFlow as a common ApiError. Loading state is not touched,
 * and any other response type is ignored.
 */
package app.searchtotal;

import java.util.List;

import app.network.response.ApiError;
import app.network.response.NetworkResponse;
import app.network.response.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

public final class PushListCollector implements FlowCollector<NetworkResponse<? extends List<?>, ?>> {
    public final SearchTotalViewModel viewModel;

    public PushListCollector(SearchTotalViewModel searchTotalViewModel) {
        this.viewModel = searchTotalViewModel;
    }

    public Object emit(NetworkResponse<? extends List<?>, ?> networkResponse, Continuation<? super Unit> continuation) {
        if (networkResponse instanceof Success) {
            // The body is cast to a raw List with no element check. A body that is not a List
            // fails here with a ClassCastException.
            this.viewModel.setPushList((List) ((Success) networkResponse).getBody());
        } else if (networkResponse instanceof ApiError) {
            this.viewModel.sideEffectFlow.setValue(new net.lanvetec.presentation.common.ApiError(((ApiError) networkResponse).getBody(), null));
        }
        return Unit.INSTANCE;
    }
}
