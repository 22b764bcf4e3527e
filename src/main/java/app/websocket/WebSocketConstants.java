package app.websocket;

import okio.ByteString;

/**
 * Holds shared byte constants; the hex is decoded once, when the class loads.
 */
public abstract class WebSocketConstants {
    // An empty stored deflate block.
    public static final ByteString EMPTY_DEFLATE_BLOCK = ByteString.Companion.decodeHex("000000ffff");
}
