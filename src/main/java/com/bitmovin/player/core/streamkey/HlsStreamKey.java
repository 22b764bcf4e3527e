/*
 * Stream key for HLS, addressed by group, stream and variant index. It is written as version 1,
 * the tag "hls" and three ints, and read back by PARSER.
 */
package com.bitmovin.player.core.streamkey;

import androidx.media3.common.StreamKey;

import com.bitmovin.player.core.download5.SerializableItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class HlsStreamKey extends StreamKeyBase implements SerializableItem<StreamKey> {

    private final int variantIndex;

    public HlsStreamKey(int groupIndex, int streamIndex, int variantIndex) {
        super(groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(1); // version
        out.writeUTF("hls");
        out.writeInt(groupIndex);
        out.writeInt(streamIndex);
        out.writeInt(variantIndex);
    }

    public static SerializableItem.Deserializer PARSER = new SerializableItem.Deserializer("hls", 1) {
        @Override
        public SerializableItem deserialize(DataInputStream in, int version) throws IOException {
            // Expects the version and tag to be read already, and reads the remaining ints in the
            // order writeTo uses.
            int groupIndex = in.readInt();
            int streamIndex = in.readInt();
            // Data written with version 0 lacks the variant int and gets -1.
            int variantIndex = (version > 0) ? in.readInt() : -1;
            return new HlsStreamKey(groupIndex, streamIndex, variantIndex);
        }
    };


}
