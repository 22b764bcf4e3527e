/*
 * Media3 subtitle decoder factory that uses its own decoders for SubRip and TTML and hands every
 * other MIME type to Media3's default factory. createDecoder and supportsFormat check the same two
 * MIME strings, so adding a format means changing both.
 */
package com.bitmovin.player.core.subtitle3;

import androidx.media3.common.Format;

import androidx.media3.extractor.text.SubtitleDecoder;

import com.bitmovin.player.core.subrip.SubripSubtitleDecoder;
import com.bitmovin.player.core.subtitle2.TtmlSubtitleDecoder;

public class SubtitleDecoderFactory implements androidx.media3.exoplayer.text.SubtitleDecoderFactory {
  /**
   * Handed unchanged to each TtmlSubtitleDecoder; it is never invoked in this class.
   */
  private final kotlin.jvm.functions.Function0 decoderFactory;

  public SubtitleDecoderFactory(kotlin.jvm.functions.Function0 decoderFactory) {
    this.decoderFactory = decoderFactory;
  }

  @Override
  public SubtitleDecoder createDecoder(Format format) {
    String str = format.sampleMimeType;
    switch (str) {
      case "application/x-subrip": {
        return new SubripSubtitleDecoder();
      }
      case "application/ttml+xml": {
        return new TtmlSubtitleDecoder(this.decoderFactory);
      }
    }
    // Any unmatched MIME type, e.g. "text/vtt", falls through to the default factory.
    return androidx.media3.exoplayer.text.SubtitleDecoderFactory.DEFAULT.createDecoder(format);
  }

  @Override
  public boolean supportsFormat(Format format) {
    String str = format.sampleMimeType;
    return "application/ttml+xml".equals(str)
        || "application/x-subrip".equals(str)
        || androidx.media3.exoplayer.text.SubtitleDecoderFactory.DEFAULT.supportsFormat(format);
  }
}
