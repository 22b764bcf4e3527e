package com.bitmovin.player.core.source

import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher

/**
 * True when this period id is the one the given key names, at playlist or at source level.
 */
internal fun CombinedPeriodId.matches(key: MediaSourceKey?): Boolean = MediaSourceKeyMatcher.matches(this, key)
