package com.bitmovin.player.core.subtitle3;

import androidx.media3.common.Format;

import c3.f_2;

import com.bitmovin.player.core.subrip.SubripSubtitleDecoder;
import com.bitmovin.player.core.subtitle2.TtmlSubtitleDecoder;

import g2.e_2;

/**
 * Adds SubRip and TTML decoders ahead of the library default factory.
 */
public class SubtitleDecoderFactory implements e_2 {
  private final se.a_2 decoderFactory;

  public SubtitleDecoderFactory(se.a_2 decoderFactory) {
    this.decoderFactory = decoderFactory;
  }

  @Override
  public f_2 createDecoder(Format format) {
    String str = format.sampleMimeType;
    // Switching on a null MIME type throws a NullPointerException before the default factory is
    // reached.
    switch (str) {
      case "application/x-subrip": {
        return new SubripSubtitleDecoder();
      }
      case "application/ttml+xml": {
        return new TtmlSubtitleDecoder(this.decoderFactory);
      }
    }
    // Any other MIME type falls through to the default factory.
    return e_2.DEFAULT.createDecoder(format);
  }

  @Override
  public boolean supportsFormat(Format format) {
    String str = format.sampleMimeType;
    // Uses equals on the constants, so a null MIME type is handled here, unlike createDecoder.
    return "application/ttml+xml".equals(str)
        || "application/x-subrip".equals(str)
        || e_2.DEFAULT.supportsFormat(format);
  }
}
