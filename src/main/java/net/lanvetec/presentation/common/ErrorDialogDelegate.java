/*
 * Contract for showing error dialogs and toasts, joining the system-error checks of
 * SystemErrorSource with the toast handlers of ToastErrorHandler. Each kind of dialog is declared
 * twice, once taking a Fragment and once taking h0_2: system error, system-or-retry with a toast
 * fallback, session, server, retry and app exit. Recovery choices travel as ErrorRecoveryAction
 * values, and follow-up work is passed as AdAppliedCallback arguments.
 */
package net.lanvetec.presentation.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h0_2;

import callback.AdAppliedCallback;
import callback.ErrorAction;
import network.ApiError;
import network.NetworkResponse;

public interface ErrorDialogDelegate extends SystemErrorSource, ToastErrorHandler {

    //시스템 에러 관련 콜백 처리
    void dialogSystemError(Fragment fragment, SystemErrorInfo systemError, ErrorAction errorAction, AdAppliedCallback position);
    /**
     * This overload takes a raw Integer code in place of a SystemErrorInfo, plus a separate cancel
     * callback.
     */
    void dialogSystemError(Fragment fragment, Integer errorCode, AdAppliedCallback callback, ErrorAction errorAction, AdAppliedCallback cancelAction);

    //시스템 에러 or retry
    void dialogSystemOrRetryElseToast(Fragment fragment, SystemErrorInfo systemError, ErrorRecoveryAction recoveryAction, AdAppliedCallback dialogCallbackArray, AdAppliedCallback position);

    //session 에러
    void dialogSessionError(Fragment fragment, AdAppliedCallback callback);

    //api 서버 에러
    void dialogServerError(Fragment fragment, AdAppliedCallback callback);

    //retry 버튼
    void dialogRetryServerError(Fragment fragment, ErrorRecoveryAction errorRecoveryAction, AdAppliedCallback callback1, AdAppliedCallback callback2);

    //app 종료
    void dialogAppExit(Fragment fragment, int i);

    /**
     * These overloads mirror the Fragment ones above, but this first one takes the callback before
     * the ErrorAction, the reverse of its Fragment twin, so check the order when calling it.
     */
    void dialogSystemError(h0_2 fragment, SystemErrorInfo systemError, AdAppliedCallback position, ErrorAction errorAction);
    void dialogSystemError(h0_2 fragment, Integer errorCode, AdAppliedCallback callback, ErrorAction errorAction, AdAppliedCallback cancelAction);
    void dialogSystemOrRetryElseToast(h0_2 fragment, SystemErrorInfo systemError, ErrorRecoveryAction recoveryAction, AdAppliedCallback dialogCallbackArray, AdAppliedCallback position);
    void dialogSessionError(h0_2 fragment, AdAppliedCallback callback);
    void dialogServerError(h0_2 fragment, AdAppliedCallback callback);
    void dialogRetryServerError(h0_2 fragment, ErrorRecoveryAction errorRecoveryAction, AdAppliedCallback callback1, AdAppliedCallback callback2);
    void dialogAppExit(h0_2 fragment, int i);

    /**
     * These narrow the generic SystemErrorSource signatures to raw NetworkResponse types.
     */
    @Override
    ApiError getSystemError(NetworkResponse response);

    @Override
    ApiError getSystemError(NetworkResponse... response);

    @Override
    boolean isSystemError(int errorCode);

    @Override
    void toastErrorSideEffect(Activity owner, ApiError error);

    @Override
    void toastErrorSideEffect(Fragment owner, ApiError error);

    @Override
    void toastExceptionSideEffect(Activity owner, Throwable error);

    @Override
    void toastExceptionSideEffect(Fragment fragment, Throwable error);
}
