/*
 * Routes ad item status callbacks to one of two targets chosen by an integer tag. Type 0 casts the
 * target to DefaultAdScheduler and passes it both the item and the load state. Any other type
 * casts it to ProgressiveAdPlayer and passes only the item.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads4.ProgressiveAdPlayer;

public final class CueEventDispatcher implements CueListener {
    public final int type;
    public final Object target;

    @Override // com.bitmovin.player.core.ads2.CueListener
    public final void onStatusChanged(ScheduledAdItem scheduledAdItem, AdLoadState adLoadState) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((DefaultAdScheduler) target).handleAdItemStatus(scheduledAdItem, adLoadState);
                return;
            default:
                ((ProgressiveAdPlayer) target).handleAdItemState(scheduledAdItem);
                return;
        }
    }

    public CueEventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
