/*
 * Contract for showing an error toast from either an ApiError or a thrown exception, with each
 * form offered for an Activity owner and for a Fragment owner.
 */
package net.lanvetec.presentation.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.network.response.ApiError;

public interface ToastErrorHandler {

    void toastErrorSideEffect(Activity owner, ApiError error);

    void toastErrorSideEffect(Fragment owner, ApiError error);

    void toastExceptionSideEffect(Activity owner, Throwable error);

    void toastExceptionSideEffect(Fragment fragment, Throwable error);
}
