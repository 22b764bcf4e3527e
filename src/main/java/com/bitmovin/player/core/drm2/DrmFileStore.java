/*
 * Persists one byte array per file through media3's AtomicFile, stored as an int version, an int
 * length and the Base64 bytes of the data. read() reverses this, and write(null) or clear()
 * deletes the file.
 */
package com.bitmovin.player.core.drm2;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import androidx.media3.common.util.AtomicFile;
import androidx.media3.common.util.Util;

public class DrmFileStore {

    private final AtomicFile atomicFile;
    private final File file;

    public DrmFileStore(File file) {
        this.file = file;
        atomicFile = new AtomicFile(file);
    }

    public void clear() throws IOException {
        write(null);
    }

    public void write(byte[] data) throws IOException {
        if (data == null) {
            atomicFile.delete();
            return;
        }

        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(atomicFile.startWrite());
            // Layout: version (0), payload length, Base64 payload
            dataOutputStream.writeInt(0);

            byte[] dataBase64 = Base64.encode(data, 0);
            dataOutputStream.writeInt(dataBase64.length);
            dataOutputStream.write(dataBase64);
            // endWrite commits the content and closes the stream, so the reference is nulled to
            // stop the finally block from closing it again. If an earlier step throws, the finally
            // closes the unfinished stream quietly and the exception still propagates.
            atomicFile.endWrite(dataOutputStream);
            dataOutputStream = null;
        } finally {
            Util.closeQuietly(dataOutputStream);
        }
    }

    public byte[] read() throws IOException {
        if (!file.exists()) {
            return null;
        }

        try (DataInputStream input = new DataInputStream(atomicFile.openRead())) {
            int version = input.readInt();
            // write() only ever stores version 0, so any larger value is a layout this code cannot
            // parse.
            if (version > 0) {
                throw new IOException("Unsupported drm file version: " + version);
            }

            int dataLength = input.readInt();
            byte[] data = new byte[dataLength];
            // A single read must fill the whole buffer. For example, a stored length of 8 with
            // only 5 payload bytes left makes read return 5, and the file is rejected.
            if (dataLength != input.read(data)) {
                throw new IOException("Invalid drm file");
            }
            return Base64.decode(data, 0);
        }
    }
}
