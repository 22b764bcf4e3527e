/*
 * Socket.IO connect callback held by the application. After logging the connection and whether the
 * app is in the background, it asks the application to connect to /session.
 */
package app.network;

import io.socket.emitter.Emitter;

import kr.co.lanvetec.app.GlobalApplication;

import app.billing.AppState;
import app.billing.Logger;

public final class SocketConnectListener implements Emitter.Listener {
    public final GlobalApplication application;

    public SocketConnectListener(GlobalApplication globalApplication) {
        this.application = globalApplication;
    }

    @Override
    public final void call(Object... args) {
        GlobalApplication globalApplication = this.application;
        Logger.e("WebSocket onConnect!!");
        // The background state is read twice, so the logged value and the checked value can differ
        // if the state changes in between.
        Logger.e("WebSocket onConnect!! isBackground === " + AppState.get().isBackground());
        // Only join the session channel while the app is in the foreground
        if (!AppState.get().isBackground()) {
            globalApplication.connectServer("/session");
        }
    }
}
