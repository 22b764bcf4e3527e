/*
 * Contract for items stored in track state entries: each item writes its own version and name
 * header plus a body, and a Deserializer registered under that name rebuilds it.
 */
package com.bitmovin.player.core.download5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface SerializableItem<K> extends Comparable<K> {
    void writeTo(DataOutputStream dataOutputStream) throws IOException;

    public abstract class Deserializer {
        public final String name;
        /**
         * Highest stored item version this deserializer accepts; readItem skips it for newer ones.
         */
        public final int version;

        public abstract SerializableItem deserialize(DataInputStream dataInputStream, int i) throws IOException;

        public Deserializer(String str, int i) {
            this.name = str;
            this.version = i;
        }
    }
}
