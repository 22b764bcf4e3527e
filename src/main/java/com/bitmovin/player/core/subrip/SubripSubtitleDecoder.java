package com.bitmovin.player.core.subrip;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.subrip.SubripParser;

/**
 * The SubRip decoder that SubtitleDecoderFactory makes (written from it): media3's SubripParser
 * behind the decoder type the text renderer takes.
 */
public class SubripSubtitleDecoder extends SimpleSubtitleDecoder {
    private final SubripParser parser = new SubripParser();

    public SubripSubtitleDecoder() {
        super("SubripDecoder");
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
