/*
 * Narrows a video's source collections in place to one delivery type, leaving them untouched when
 * that type has no entry.
 */
package app.player.ui

import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video

class SourceCollectionFilter {
    fun sourceSelectionFilter(deliveryTypeFilter: DeliveryType, video: Video) {
        if (video.sourceCollections.containsKey(deliveryTypeFilter)) {
            for (delType in DeliveryType.values()) {
                if (delType != deliveryTypeFilter) {
                    video.sourceCollections.remove(delType)
                }
            }
        }
    }
}
