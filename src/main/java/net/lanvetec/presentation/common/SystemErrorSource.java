package net.lanvetec.presentation.common;

import network.ApiError;
import network.ErrorBody;
import network.NetworkResponse2;

/**
 * The varargs overload takes several responses and yields a single ApiError for all of them.
 */
public interface SystemErrorSource {

    boolean isSystemError(int errorCode);

    ApiError getSystemError(NetworkResponse2<?, ErrorBody> response);

    ApiError getSystemError(NetworkResponse2<?, ErrorBody>... response);

}
