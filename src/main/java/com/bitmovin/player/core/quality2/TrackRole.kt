/*
 * Enumerates track roles, each with a string label that toString returns, so string formatting
 * yields the label rather than the constant name.
 */
package com.bitmovin.player.core.quality2

internal enum class TrackRole(val label: String) {
  Main("main"),
  Alternate("alternate"),
  Supplementary("supplementary"),
  Commentary("commentary"),
  Dub("dub"),
  Emergency("emergency"),
  Caption("caption"),
  Subtitle("subtitle"),
  Sign("sign"),
  Description("description"),
  ForcedSubtitle("forced_subtitle"),
  EnhancedAudioIntelligibility("enhanced-audio-intelligibility");

  override fun toString() = label
}
