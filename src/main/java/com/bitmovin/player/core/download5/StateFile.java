/*
 * Shared base that gives file-backed state its file and AtomicFile; subclasses assign both.
 */
package com.bitmovin.player.core.download5;

import java.io.File;

import androidx.media3.common.util.AtomicFile;

public abstract class StateFile {
    AtomicFile storage;
    File file;

    public void delete() {
        storage.delete();
    }

}
