/*
 * Runnable that runs a listener toggle on a CafStateConverter later. Id 0 calls registerListeners
 * and any other id calls unregisterListeners, so the one class covers both setup and teardown.
 */
package com.bitmovin.player.core.cast;

public final class StateTask implements Runnable {
    // Selects which action run() performs.
    public final int id;
    public final CafStateConverter converter;

    public StateTask(CafStateConverter cafStateConverter, int i) {
        this.id = i;
        this.converter = cafStateConverter;
    }

    @Override
    public final void run() {
        int i = this.id;
        CafStateConverter cafStateConverter = this.converter;
        switch (i) {
            case 0:
                cafStateConverter.registerListeners();
                return;
            default:
                cafStateConverter.unregisterListeners();
                return;
        }
    }
}
