/*
 * Collects subscription network responses for the search view model, and each response ends the
 * loading state. A success stores the subscription entity, then either restarts the search or
 * refreshes the sub-tabs. An API error is published as a side effect, and other response types
 * only end loading.
 */
package app.search;

import app.network.response.ApiError;
import app.network.response.ErrorResponse;
import app.network.response.NetworkResponse;
import app.network.response.Success;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity;


import net.lanvetec.presentation.common.ErrorStateHandlerKt;
import net.lanvetec.presentation.search.SearchViewModel;
import search.SearchInitMarker;

public final class SubscriptionCollector implements FlowCollector {
    public final SearchViewModel viewModel;
    public final boolean reloadOnSuccess;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((NetworkResponse) obj, continuation);
    }


    public final Object emit(NetworkResponse<UserSubscribeEntity, ErrorResponse> networkResponse,
                             Continuation<? super Unit> continuation) {

        SearchViewModel searchViewModel = this.viewModel;
        // Loading is cleared before the type check, so it ends for every response, including ones
        // that are neither Success nor ApiError.
        ErrorStateHandlerKt.isLoading(searchViewModel, searchViewModel.mutableSideEffect, false);
        if (networkResponse instanceof Success) {
            this.viewModel.setSubscribeEntity((UserSubscribeEntity) ((Success) networkResponse).getBody());
            // reloadOnSuccess picks the follow-up. True emits SearchInitMarker to mutableState;
            // false emits Unit to mutableSubTabRefresh. Either emit may suspend, and its suspended
            // marker is passed up so the caller waits.
            if (this.reloadOnSuccess) {
                Object emit = this.viewModel.mutableState.emit(SearchInitMarker.INSTANCE, continuation);
                return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
            }
            Object emit2 = this.viewModel.mutableSubTabRefresh.emit(Unit.INSTANCE, continuation);
            return emit2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit2 : Unit.INSTANCE;
        } else if (networkResponse instanceof ApiError) {
            kotlinx.coroutines.flow.MutableStateFlow sideEffect = this.viewModel.mutableSideEffect;
            // The network ApiError is wrapped in the presentation ApiError type with a null second
            // argument. It is then set directly, replacing the previous side-effect value without
            // suspending.
            net.lanvetec.presentation.common.ApiError apiError = new net.lanvetec.presentation.common.ApiError(networkResponse, null);
            sideEffect.setValue(apiError);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
    public SubscriptionCollector( SearchViewModel searchViewModel,
                            boolean reloadOnSuccess) {
        this.viewModel = searchViewModel;
        this.reloadOnSuccess = reloadOnSuccess;
    }
}
