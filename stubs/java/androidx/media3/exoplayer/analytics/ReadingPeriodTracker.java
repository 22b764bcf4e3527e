// Stand-in for the player vendor's customised media3 (not served): its per-renderer reading-period
// tracker, with the two members the library's analytics classes call and implement.
package androidx.media3.exoplayer.analytics;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public interface ReadingPeriodTracker {
    @Nullable
    MediaPeriodId getReadingPeriodIdForRenderer(int rendererIndex);

    void updateReadingPeriodIdForRenderer(int rendererIndex, @Nullable MediaPeriodId readingPeriodId);
}
