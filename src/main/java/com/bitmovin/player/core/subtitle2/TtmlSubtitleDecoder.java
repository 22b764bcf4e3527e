package com.bitmovin.player.core.subtitle2;

import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.ttml.f_2;

import c3.e_2;

/**
 * TTML decoder whose positioning workaround is switched on or off by the injected callback, asked
 * each time the base decoder checks it.
 */
public class TtmlSubtitleDecoder extends f_2 {
    private final se.a_2 workaroundFlag;

    public TtmlSubtitleDecoder(se.a_2 adAppliedCallback) {
        this.workaroundFlag = adAppliedCallback;
    }

    @Override
    public e_2 decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        return super.decode(data, length, reset);
    }

    @Override
    public boolean shouldApplyPositioningWorkaround() {
        // The callback's result is cast to Boolean and unboxed, so a null or non-Boolean result
        // throws here.
        return (Boolean) this.workaroundFlag.invoke();
    }
}
