package com.bitmovin.player.core.dash2;

/**
 * A segment base that carries the offset of its segments, in microseconds.
 */
public interface OffsetProvider {
    long getOffsetUs();
}
