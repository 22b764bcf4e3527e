/*
 * Stateless key that marks a progressive download in serialized track state. writeTo emits item
 * version 0 and the name "progressive", which is the exact pair PROGRESSIVE accepts in
 * TrackStateEntry.readItem. No body follows, and compareTo treats all instances as equal.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProgressiveDownloadKey implements SerializableItem<ProgressiveDownloadKey> {
    public static SerializableItem.Deserializer PROGRESSIVE = new SerializableItem.Deserializer("progressive", 0) {
        @Override
        public SerializableItem deserialize(DataInputStream input, int version) throws IOException {
            return new ProgressiveDownloadKey();
        }
    };

    @Override
    public void writeTo(DataOutputStream output) throws IOException {
        output.writeInt(0);
        output.writeUTF("progressive");
    }

    @Override
    public int compareTo(ProgressiveDownloadKey progressiveDownloadKey) {
        return 0;
    }
}
