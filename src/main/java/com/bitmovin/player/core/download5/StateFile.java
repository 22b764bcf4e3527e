package com.bitmovin.player.core.download5;

import java.io.File;

import t1.c_2;

/**
 * Shared fields for single-value state files; subclasses must set both in their constructor.
 */
public abstract class StateFile {
    c_2 storage;
    File file;

    public void delete() {
        storage.delete();
    }

}
