/*
 * Socket.IO listener that moves each event onto the UI thread of the application's current
 * activity, wrapping the event arguments in an EventDispatchRunnable built with code 27 and this
 * forwarder.
 */
package app.network;

import com.bitmovin.player.core.quality2.EventDispatchRunnable;

import kr.co.lanvetec.app.GlobalApplication;
import io.socket.emitter.Emitter;

public final class SocketEventForwarder implements Emitter.Listener {

    public final GlobalApplication application;

    public SocketEventForwarder(GlobalApplication application) {
        this.application = application;
    }

    @Override
    public void call(Object... argArray) {
        // currentActivity is read each time an event arrives, so it must be non-null whenever the
        // socket can emit.
        application.currentActivity.runOnUiThread(new EventDispatchRunnable(27, this, argArray));
    }
}
