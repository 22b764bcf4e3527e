/*
 * Runnable that reports a database initialization failure: if the owner's init handler is set, it
 * wraps the SQL exception as error 800700 and passes it to onInitFailed; otherwise nothing
 * happens.
 */
package com.sendbird.android;

import android.database.SQLException;

public final class InitFailureNotifier implements Runnable {

    public final DatabaseInitializer owner;
    public final SQLException exception;

    public InitFailureNotifier(DatabaseInitializer owner, SQLException e) {
        this.owner = owner;
        this.exception = e;
    }

    @Override
    public void run() {
        init.InitResultHandler listener;
        if ((listener = this.owner.initHandler) != null) {
            SendBirdException sbException = new SendBirdException(exception, 800700);
            ((InitListener) listener).onInitFailed(sbException);
        }
    }
}
