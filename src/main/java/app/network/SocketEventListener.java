/*
 * One Socket.IO listener class serving four roles chosen by eventType: 0 hooks a new transport, 1
 * logs a disconnect, 2 logs an error, and any other value fills in request headers.
 */
package app.network;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.util.Arrays;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.billing.Logger;

public final class SocketEventListener implements Emitter.Listener {
    public final int eventType;

    public SocketEventListener(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void call(Object... args) {
        switch (this.eventType) {
            case 0:
                // Hook the transport so the session cookie is sent with its request headers
                ((Transport) args[0]).on("requestHeaders", new SocketEventListener(3));
                return;
            case 1:
                Logger.e("WebSocket onDisConnect!!");
                return;
            case 2:
                Logger.e("WebSocket onError!! ==> " + args.toString());
                return;
            default:
                ((Map) args[0]).put("Cookie", Arrays.asList(new String[]{ApplicationActivity.idToken}));
                return;
        }
    }
}
