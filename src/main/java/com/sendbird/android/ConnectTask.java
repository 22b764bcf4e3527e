/*
 * Runs a connect attempt as an asynchronous task against the shared connection manager, reusing a
 * live connection for the same user or replacing it. The call step checks the user, disconnects
 * any other live connection, then builds and opens a new Connection under the manager's
 * connectLock. It replaces the authenticator unless the attempt comes from a reconnect. It clears
 * the manager's connecting flag on every exit path. The UI-thread step reports the user or error
 * back to the manager, but only for attempts that are not reconnects.
 */
package com.sendbird.android;

import android.text.TextUtils;
import android.util.Pair;
import androidx.annotation.NonNull;
import com.sendbird.android.log.Logger;

public final class ConnectTask extends AbstractTask<Pair<User, SendBirdException>> {
    public final ExceptionFactory manager;
    public final String userId;
    public final String sessionToken;
    public final boolean fromReconnect;

    public ConnectTask(@NonNull ExceptionFactory manager, String userId, String sessionToken, boolean fromReconnect) {
        this.manager = manager;
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.fromReconnect = fromReconnect;
    }

    @Override
    public Pair<User, SendBirdException> call() throws Exception {
        Logger.d("++ connectInternal request connect() state : " + manager.getConnectionState());

        boolean isSameUser = false;
        try {
            Connection currentConnection = manager.connection;
            if (currentConnection != null) {
                String userId = this.userId;
                // An empty or null requested id never counts as the same user, even if the current
                // connection also has none.
                isSameUser = !TextUtils.isEmpty(userId) && userId.equals(currentConnection.userId);
            }

            // Connection is made already.
            if (isSameUser && manager.isConnected()) {
                Logger.d("-- return (connection is already connected)");
                return new Pair<>(SendBird.getCurrentUser(), null);
            }

            // When the same-user check did not return early, a live connection is torn down first;
            // the first argument is true when the user differs.
            if (manager.connection != null && manager.isConnected()) {
                manager.disconnect(!isSameUser, null);
            }

            synchronized (manager.connectLock) {
                manager.connection = new Connection(userId, sessionToken, manager);

                // Reconnects keep the existing authenticator, while a fresh connect cancels every
                // task queued on the previous one before replacing it with one built from the new
                // session token.
                if (!fromReconnect) {
                    Authenticator previousRef = manager.authenticator;
                    if (previousRef != null) {
                        Logger.d("destroy authentication");
                        previousRef.taskQueue.cancelAll(true);
                    }

                    manager.authenticator = new Authenticator(sessionToken);
                }

                Logger.i("++ new Connection is made %s", manager.connection);

                try {
                    manager.connection.connect();
                } catch (SendBirdException e) {
                    // Connection and auth failures become an error result for the caller instead
                    // of a thrown exception; any other SendBirdException propagates.
                    if (e.isConnectionError() || e.isAuthError()) {
                        return new Pair<>(null, e);
                    }

                    throw e;
                }
            }
        } finally {
            manager.connecting.set(false);
        }

        return new Pair<>(SendBird.getCurrentUser(), null);
    }

    @Override
    public void onResultForUiThread(Pair<User, SendBirdException> result, SendBirdException e) {
        // Reconnect attempts report nothing here; otherwise a null result means the task itself
        // threw, so e is reported instead of result.second.
        if (!fromReconnect) {
            User user = result != null ? result.first : null;
            SendBirdException error = result != null ? result.second : e;
            manager.onConnectResult(user, error);
        }
        Logger.d("-- connect end()"+", e = %s, fromReconnect = %s", e, fromReconnect);
    }
}
