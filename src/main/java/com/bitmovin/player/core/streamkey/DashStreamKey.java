/*
 * Stream key for DASH, addressed by period, group, stream and variant index. It is written as
 * version 1, the tag "dash" and four ints, and read back by PARSER.
 */
package com.bitmovin.player.core.streamkey;

import androidx.media3.common.StreamKey;

import com.bitmovin.player.core.download5.SerializableItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DashStreamKey extends StreamKeyBase implements SerializableItem<StreamKey> {

    private final int variantIndex;

    public DashStreamKey(int periodIndex, int groupIndex, int streamIndex, int variantIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(1); // version
        out.writeUTF("dash");
        out.writeInt(periodIndex);
        out.writeInt(groupIndex);
        out.writeInt(streamIndex);
        out.writeInt(variantIndex);
    }

    public static SerializableItem.Deserializer PARSER = new SerializableItem.Deserializer("dash", 1) {
        @Override
        public SerializableItem deserialize(DataInputStream in, int version) throws IOException {
            // Starts at periodIndex, so the caller must already have consumed the version and tag
            // that writeTo writes first, and it passes that version in.
            int periodIndex = in.readInt();
            int groupIndex = in.readInt();
            int streamIndex = in.readInt();
            // Version 0 data has no variant field and yields -1, while version 1 reads the fourth
            // int.
            int variantIndex = (version > 0) ? in.readInt() : -1;
            return new DashStreamKey(periodIndex, groupIndex, streamIndex, variantIndex);
        }
    };

}
