/*
 * Persists one ResumeState per file as its enum name, written through an AtomicFile so a failed
 * write leaves the previous content readable. readState reports Resumable when nothing is stored
 * or the file cannot be read. It rewrites the file as Suspended when the file holds a name that is
 * not a ResumeState.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import androidx.media3.common.util.AtomicFile;
import androidx.media3.common.util.Util;

public class DownloadStateFile extends StateFile {

    public DownloadStateFile(File file) {
        this.file = file;
        storage = new AtomicFile(file);
    }

    /**
     * Replaces the whole file with the state's name, written in modified UTF-8.
     */
    public void writeState(ResumeState resumeState) throws IOException {
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(storage.startWrite());
            output.writeUTF(resumeState.name());
            storage.endWrite(output);
            // endWrite has already closed the stream
            output = null;
        } finally {
            // Only has an effect when writing failed before endWrite returned.
            Util.closeQuietly(output);
        }
    }

    public ResumeState readState() {
        ResumeState state = ResumeState.Resumable;
        if (!file.exists()) {
            return state;
        }
        try (DataInputStream input = new DataInputStream(storage.openRead())) {
            // If readUTF throws an IOException, state keeps its Resumable default, which is then
            // returned.
            state = ResumeState.valueOf(input.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // Unknown stored state: fall back to suspended and persist that
            state = ResumeState.Suspended;
            try {
                writeState(state);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return state;
    }
}
