/*
 * Pairs a SerializableItem with an int version and converts the pair to and from a stream. Each
 * entry starts with a format marker and the version, then the item's own header of item version
 * and name, then the item's body. read hands the item to the first Deserializer that matches.
 */
package com.bitmovin.player.core.download5;

import androidx.media3.exoplayer.offline.DownloadException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TrackStateEntry {
    private SerializableItem item;
    private int version;

    public static TrackStateEntry read(InputStream input, SerializableItem.Deserializer... deserializers) throws IOException {
        DataInputStream dis = new DataInputStream(input);
        // write always emits 1 here; 0 is still accepted when reading.
        int serializerVersion = dis.readInt();
        int version = dis.readInt();
        // Entries written in format 0 carry an extra boolean
        if (serializerVersion == 0) {
            dis.readBoolean();
        }
        return new TrackStateEntry(readItem(dis, deserializers), version);
    }

    public static void write(TrackStateEntry entry, OutputStream output) throws IOException {
        DataOutputStream dos = new DataOutputStream(output);
        dos.writeInt(1);
        dos.writeInt(entry.version);
        entry.item.writeTo(dos);
        // Flushes but does not close, since the caller's stream carries further entries.
        dos.flush();
    }

    public TrackStateEntry(SerializableItem item, int version) {
        this.item = item;
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public SerializableItem getItem() {
        return item;
    }

    public static final SerializableItem readItem(DataInputStream input, SerializableItem.Deserializer... deserializers) throws IOException {
        int version = input.readInt();
        String name = input.readUTF();
        for (SerializableItem.Deserializer de : deserializers) {
            // A deserializer matches when the names are equal and its version is at least the
            // stored one. Example: stored "thumb" version 0 matches THUMB (version 0), but stored
            // version 1 would not and ends in DownloadException.
            if (name.equals(de.name) && de.version >= version) {
                return de.deserialize(input, version);
            }
        }
        throw new DownloadException("No deserializer found for:" + name + ", " + version);
    }
}
