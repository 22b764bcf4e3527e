// Stand-in for Brightcove Player SDK Video (not served here): a video with its source collections by delivery type.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<DeliveryType, SourceCollection> sourceCollections = new HashMap<>();
    private long durationLong;

    public static Video createVideo(String url, DeliveryType deliveryType) {
        Video video = new Video();
        SourceCollection collection = new SourceCollection(deliveryType);
        collection.getSources().add(new Source(url, deliveryType));
        video.sourceCollections.put(deliveryType, collection);
        return video;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    /** Duration in milliseconds; 0 when unknown. */
    public long getDurationLong() {
        return durationLong;
    }

    public void setDurationLong(long durationLong) {
        this.durationLong = durationLong;
    }

    /** The first source of the given type (the stand-in keeps no bitrate to rank by), or null. */
    public Source findLowQualitySource(DeliveryType deliveryType) {
        SourceCollection collection = sourceCollections.get(deliveryType);
        if (collection == null || collection.getSources().isEmpty()) {
            return null;
        }
        return collection.getSources().iterator().next();
    }
}
