package app.searchtotal;

import java.util.List;

import app.push.PushListItem;
import app.response.ApiError;
import app.response.ErrorBody;
import app.response.NetworkResponse2;
import app.response.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.lanvetec.presentation.common.ErrorSideEffect;
import net.lanvetec.presentation.search.total.SearchTotalViewModel;

/**
 * Stores the fetched push list; success emits no screen state.
 */
public final class PushListCollector implements FlowCollector<NetworkResponse2<? extends List<? extends PushListItem>, ErrorBody>> {
    public final SearchTotalViewModel viewModel;

    public PushListCollector(SearchTotalViewModel searchTotalViewModel) {
        this.viewModel = searchTotalViewModel;
    }

    public Object emit(NetworkResponse2<? extends List<? extends PushListItem>, ErrorBody> networkResponse2, Continuation<? super Unit> continuation) {
        if (networkResponse2 instanceof Success) {
            // Replaces the whole stored list with the response body.
            SearchTotalViewModel._access$setPushList(this.viewModel, (List) ((Success) networkResponse2).getBody());
        } else if (networkResponse2 instanceof ApiError) {
            // Only API errors are reported; other failures are dropped silently.
            this.viewModel.sideEffectFlow.setValue(new ErrorSideEffect(networkResponse2, null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
