/*
 * Stores an ordered array of TrackStateEntry records in one AtomicFile: an int file version, an
 * entry count, then each entry in order. An empty write deletes the file, and reading a missing
 * file yields an empty array, so the two cases match. Read errors propagate to the caller instead
 * of being logged.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import androidx.media3.common.util.AtomicFile;
import androidx.media3.common.util.Util;

public class TrackStateFile {
    
    private final File file;
    private final AtomicFile storage;

    public TrackStateEntry[] read(SerializableItem.Deserializer... deserializers) throws IOException {
        int i = 0;
        if (!file.exists()) {
            return new TrackStateEntry[0];
        }
        TrackStateEntry[] entries;
        try (DataInputStream input = new DataInputStream(storage.openRead())) {
            int version = input.readInt();
            // Only versions up to 0 are readable. write always stores 0, and a positive version
            // raises IOException before any entry is read.
            if (version <= 0) {
                int length = input.readInt();
                entries = new TrackStateEntry[length];
                while (i < length) {
                    // Entries are read one after another from the same stream, so a failure in any
                    // entry aborts the whole read.
                    entries[i] = TrackStateEntry.read(input, deserializers);
                    i++;
                }
            } else {
                throw new IOException("Unsupported track state file version: " + version);
            }
        }
        return entries;
    }

    public void write(TrackStateEntry... entries) throws IOException {
        if (entries.length == 0) {
            storage.delete();
            return;
        }
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(storage.startWrite());
            output.writeInt(0);
            output.writeInt(entries.length);
            for (TrackStateEntry entry : entries) {
                TrackStateEntry.write(entry, output);
            }
            storage.endWrite(output);
            // endWrite has already closed the stream
            output = null;
        } finally {
            Util.closeQuietly(output);
        }
    }

    /**
     * Returns a fresh File for the absolute path, so callers do not share this instance.
     */
    public File getFile() {
        return new File(file.getAbsolutePath());
    }

    public TrackStateFile(File file) {
        this.file = file;
        this.storage = new AtomicFile(file);
    }
}
