// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): where ads would be shown (a view group, or none for audio ads), with the ad player and companion slots.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import java.util.ArrayList;
import java.util.Collection;

public class AdDisplayContainer {
    private final ViewGroup adContainer;
    private final VideoAdPlayer player;
    private final Collection<CompanionAdSlot> companionSlots = new ArrayList<>();

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public VideoAdPlayer getPlayer() {
        return player;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> slots) {
        companionSlots.clear();
        companionSlots.addAll(slots);
    }
}
