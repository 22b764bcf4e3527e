/*
 * Contract for deciding whether an error code is a system error, and for pulling a system ApiError
 * out of one response or several.
 */
package net.lanvetec.presentation.common;

import app.network.response.ApiError;
import app.network.response.ErrorResponse;
import app.network.response.NetworkResponse;

public interface SystemErrorSource {

    boolean isSystemError(int errorCode);

    ApiError getSystemError(NetworkResponse<?, ErrorResponse> response);

    ApiError getSystemError(NetworkResponse<?, ErrorResponse>... response);

}
