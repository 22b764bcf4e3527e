package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.audio2.TrackIdMapper;
import com.bitmovin.player.core.state.SourceStore3;

public final class ReporterFactory implements wb.b_2 {
  private final ce.a_2<String> nameProvider;

  private final ce.a_2<SourceStore3> settingsProvider;

  private final ce.a_2<TrackIdMapper> storeProvider;

  public ReporterFactory(ce.a_2<String> nameProvider,
      ce.a_2<SourceStore3> settingsProvider, ce.a_2<TrackIdMapper> storeProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AudioTrackSelectionObserver get() {
    // Builds a new AudioTrackSelectionObserver on every call from the current provider values.
    return createReporter(nameProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static ReporterFactory create(ce.a_2<String> nameProvider,
      ce.a_2<SourceStore3> settingsProvider, ce.a_2<TrackIdMapper> storeProvider) {
    return new ReporterFactory(nameProvider, settingsProvider, storeProvider);
  }

  /**
   * The name string and the two stores are passed in the order the observer constructor expects.
   */
  public static AudioTrackSelectionObserver createReporter(String name, SourceStore3 settings,
      TrackIdMapper store) {
    return new AudioTrackSelectionObserver(name, settings, store);
  }
}
