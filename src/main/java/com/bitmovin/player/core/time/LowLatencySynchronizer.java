/*
 * Contract for an object that exposes live latency figures (latency, target latency, time shift,
 * max time shift, duration, playback rate) and two synchronization configs, catch-up and fallback,
 * each with a getter and a setter. It extends Disposable.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.PlaybackService;

public interface LowLatencySynchronizer extends Disposable {
    void addListener(PlaybackService playbackService);

    LowLatencySynchronizationConfig getCatchupConfig();

    double getDuration();

    LowLatencySynchronizationConfig getFallbackConfig();

    double getLatency();

    double getMaxTimeShift();

    double getPlaybackRate();

    double getTargetLatency();

    double getTimeShift();

    void setCatchupConfig(LowLatencySynchronizationConfig lowLatencySynchronizationConfig);

    void setFallbackConfig(LowLatencySynchronizationConfig lowLatencySynchronizationConfig);

    void setTargetLatency(double d);
}
