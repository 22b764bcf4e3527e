// Stand-in for Brightcove Player SDK Catalog (not served here): the playback catalog can't be reached, so every look-up reports an error.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError("Brightcove catalog not available: " + videoId);
    }
}
