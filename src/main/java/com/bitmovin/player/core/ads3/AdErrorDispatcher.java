/*
 * Forwards each IMA ad error to the target fixed at construction: kind 0 sends it to
 * DefaultImaAdEventRelay.onAdErrorEvent, and every other value sends it to
 * ImaAdsController.handleAdError.
 */
package com.bitmovin.player.core.ads3;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorDispatcher implements AdErrorEvent.AdErrorListener {
    public final int kind;
    public final Object target;

    public AdErrorDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        // kind selects which type of target handles the error
        switch (this.kind) {
            case 0:
                ((DefaultImaAdEventRelay) this.target).onAdErrorEvent(adErrorEvent);
                return;
            // Any non-zero kind lands here, so a target of the wrong type throws
            // ClassCastException only when an error arrives, not at construction.
            default:
                ((ImaAdsController) this.target).handleAdError(adErrorEvent);
                return;
        }
    }
}
