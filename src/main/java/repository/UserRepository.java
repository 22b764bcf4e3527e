/*
 * Declares user operations as suspend-style methods, each taking a continuation as its last
 * parameter. Four of them resolve to a Flow, and fetchSessionValidate resolves to a
 * NetworkResponse carrying either a SessionEntity or an ErrorBody.
 */
package repository;

import coroutines.Continuation;

import flows.Flow;

import app.network.response.ErrorBody;
import app.network.response.NetworkResponse;

import session.SessionEntity;

public interface UserRepository {
    Object fetchOAuthLogout(String oAuthUid , Continuation<? super Flow> $completion);

    Object fetchUserSubscribe(Continuation<? super Flow> $completion);

    Object fetchUserSubscribedHistoryList(Continuation<? super Flow> $completion);

    Object fetchSession(Continuation<? super Flow> $completion);

    Object fetchSessionValidate(Continuation<? super NetworkResponse<SessionEntity, ErrorBody>> completion);
}
