/*
 * Callbacks for frames read from a websocket: text and binary messages, pings, pongs, and the
 * peer's close code and reason.
 */
package app.websocket;

import java.io.IOException;

import okio.ByteString;

public interface WebSocketListener {
	void onReadClose(int code, String reason);
	void onReadMessage(String text) throws IOException;
    void onReadMessage(ByteString bytes) throws IOException;
	void onReadPing(ByteString payload);
	void onReadPong(ByteString payload);
}
