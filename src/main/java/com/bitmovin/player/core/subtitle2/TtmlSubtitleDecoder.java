package com.bitmovin.player.core.subtitle2;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.ttml.TtmlParser;

/**
 * TTML decoder whose positioning workaround is switched on or off by the injected callback, asked
 * each time the base decoder checks it.
 */
public class TtmlSubtitleDecoder extends SimpleSubtitleDecoder {
    private final kotlin.jvm.functions.Function0 workaroundFlag;
    // 1.4.1's TTML decoder is the final TtmlParser, held here
    private final TtmlParser parser = new TtmlParser();

    public TtmlSubtitleDecoder(kotlin.jvm.functions.Function0 adAppliedCallback) {
        super("TtmlDecoder");
        this.workaroundFlag = adAppliedCallback;
    }

    @Override
    public Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        return parser.parseToLegacySubtitle(data, 0, length);
    }

    // The customised media3's positioning hook; 1.4.1's parser has none, so nothing calls it.
    public boolean shouldApplyPositioningWorkaround() {
        // The callback's result is cast to Boolean and unboxed, so a null or non-Boolean result
        // throws here.
        return (Boolean) this.workaroundFlag.invoke();
    }
}
