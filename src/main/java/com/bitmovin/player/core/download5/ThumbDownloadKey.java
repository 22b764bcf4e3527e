/*
 * Stateless key that marks thumbnail downloads in serialized track state. It writes item version 0
 * and the name "thumb", matching THUMB in readItem. No body follows, and all instances compare
 * equal.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ThumbDownloadKey implements SerializableItem<ThumbDownloadKey> {
    public static Deserializer THUMB = new Deserializer("thumb", 0) {
        @Override
        public SerializableItem deserialize(DataInputStream input, int version) throws IOException {
            return new ThumbDownloadKey();
        }
    };

    @Override
    public int compareTo(ThumbDownloadKey thumbDownloadKey) {
        return 0;
    }

    @Override
    public void writeTo(DataOutputStream output) throws IOException {
        output.writeInt(0);
        output.writeUTF("thumb");
    }
}
