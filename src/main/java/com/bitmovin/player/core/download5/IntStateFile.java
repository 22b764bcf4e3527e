/*
 * Stores a single int per file through an AtomicFile and treats zero as absent. Writing zero
 * deletes the file, and a missing or unreadable file reads back as zero, so the two cases match.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import androidx.media3.common.util.AtomicFile;
import androidx.media3.common.util.Util;

public class IntStateFile extends StateFile {

    public IntStateFile(File file) {
        this.file = file;
        storage = new AtomicFile(file);
    }

    public void writeValue(int value) throws IOException {
        // Zero is never written, so an existing file always holds a nonzero value.
        if (value == 0) {
            delete();
            return;
        }
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(storage.startWrite());
            output.writeInt(value);
            storage.endWrite(output);
            // endWrite has already closed the stream
            output = null;
        } finally {
            Util.closeQuietly(output);
        }
    }

    public int readValue() {
        if (!file.exists()) {
            return 0;
        }
        try (DataInputStream input = new DataInputStream(storage.openRead())) {
            return input.readInt();
        } catch (IOException e) {
            e.printStackTrace();
            // Errors are logged and reported as zero, the same as an absent value.
            return 0;
        }
    }
}
