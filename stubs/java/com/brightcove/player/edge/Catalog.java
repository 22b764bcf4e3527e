// Stand-in for Brightcove Player SDK Catalog (not served here): the playback catalog can't be reached; with a host set (Walker.pointAppAt) a look-up finds the video as one DASH source at {host}/dash/{id}.mpd, else it reports an error.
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

    /** The catalog stand-in's address; null: every look-up reports an error. */
    public static String host;

    public void findVideoByID(String videoId, VideoListener listener) {
        if (host != null) {
            listener.onVideo(com.brightcove.player.model.Video.createVideo(host + "/dash/" + videoId + ".mpd", com.brightcove.player.model.DeliveryType.DASH));
            return;
        }
        listener.onError("Brightcove catalog not available: " + videoId);
    }
}
