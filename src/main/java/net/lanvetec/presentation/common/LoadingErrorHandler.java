/*
 * Contract for pushing loading flags, caught exceptions and toast requests into a given
 * MutableStateFlowRef, with one method for each kind of update.
 */
package net.lanvetec.presentation.common;

import flow.MutableStateFlowRef;
import network.ApiError;

public interface LoadingErrorHandler {

    void isLoading(MutableStateFlowRef mutableStateFlow, boolean isLoading);

    void onCatch(MutableStateFlowRef mutableStateFlow, Throwable throwable);

    void sendErrorToastSideEffect(MutableStateFlowRef mutableStateFlow, ApiError apiError);

    void sendExceptionToastSideEffect(MutableStateFlowRef mutableStateFlow, Throwable throwable);
}
